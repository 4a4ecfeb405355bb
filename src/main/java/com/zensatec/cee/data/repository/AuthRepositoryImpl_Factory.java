/*
 * Dagger factory that builds AuthRepositoryImpl from six providers. On every call, get() pulls one
 * value from each provider and passes them in constructor order to newInstance. create() wraps a
 * set of providers into a factory, while newInstance can be called directly with values that are
 * already built. Whether repeated get() calls share dependencies depends on the providers passed
 * in, since this class caches nothing.
 */
package com.zensatec.cee.data.repository;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  /**
   * This provider and signUpRequestProvider have the same type, BeginSignInRequest. They are told
   * apart only by their position in the constructor and in create().
   */
  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<BeginSignInRequest> signUpRequestProvider;

  private final Provider<GoogleSignInClient> signInClientProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  public AuthRepositoryImpl_Factory(Provider<FirebaseAuth> authProvider,
      Provider<SignInClient> oneTapClientProvider, Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider, Provider<FirebaseFirestore> dbProvider) {
    this.authProvider = authProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.signUpRequestProvider = signUpRequestProvider;
    this.signInClientProvider = signInClientProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each provider is resolved on every call. The argument order must match the
    // AuthRepositoryImpl constructor, where swapping the two BeginSignInRequest values would still
    // compile.
    return newInstance(authProvider.get(), oneTapClientProvider.get(), signInRequestProvider.get(), signUpRequestProvider.get(), signInClientProvider.get(), dbProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<SignInClient> oneTapClientProvider, Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider, Provider<FirebaseFirestore> dbProvider) {
    return new AuthRepositoryImpl_Factory(authProvider, oneTapClientProvider, signInRequestProvider, signUpRequestProvider, signInClientProvider, dbProvider);
  }

  /**
   * Builds the repository directly from concrete values, bypassing providers.
   */
  public static AuthRepositoryImpl newInstance(FirebaseAuth auth, SignInClient oneTapClient,
      BeginSignInRequest signInRequest, BeginSignInRequest signUpRequest,
      GoogleSignInClient signInClient, FirebaseFirestore db) {
    return new AuthRepositoryImpl(auth, oneTapClient, signInRequest, signUpRequest, signInClient, db);
  }
}
