// Stand-in for Firebase Auth's AuthCredential: the provider and the tokens handed to signInWithCredential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class AuthCredential {
  final String provider;
  final String idToken;
  final String accessToken;

  AuthCredential(String provider, String idToken, String accessToken) {
    this.provider = provider;
    this.idToken = idToken;
    this.accessToken = accessToken;
  }

  @NonNull
  public String getProvider() {
    return provider;
  }
}
