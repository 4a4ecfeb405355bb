// Stand-in for Google Identity's SignInCredential: the account chosen and its Google id token.
package com.google.android.gms.auth.api.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SignInCredential {
  private final String id;
  private final String googleIdToken;

  SignInCredential(String id, String googleIdToken) {
    this.id = id;
    this.googleIdToken = googleIdToken;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @Nullable
  public String getGoogleIdToken() {
    return googleIdToken;
  }
}
