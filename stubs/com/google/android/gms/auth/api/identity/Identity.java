// Stand-in for Google Identity: hands out the One Tap SignInClient stand-in.
package com.google.android.gms.auth.api.identity;

import android.content.Context;
import androidx.annotation.NonNull;

public final class Identity {
  private Identity() {}

  @NonNull
  public static SignInClient getSignInClient(@NonNull Context context) {
    return new SignInClient(context);
  }
}
