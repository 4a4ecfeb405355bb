/*
 * Supplies an AuthRepository by taking FirebaseAuth, a SignInClient, two BeginSignInRequest
 * values, a GoogleSignInClient and FirebaseFirestore from their providers and passing them to
 * AppModule.provideAuthRepository. The constructor and create only store the providers, so nothing
 * is resolved until get runs, and each get call asks every provider again. The static
 * provideAuthRepository lets callers build the repository without a factory object and turns a
 * null result from the module into an exception.
 */
package com.zensatec.cee.di;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zensatec.cee.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AppModule module;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  /**
   * This and the next provider share the type BeginSignInRequest, so only their position tells
   * sign-in from sign-up; swapping the arguments in create or the constructor would hand the
   * module the wrong request without any type error.
   */
  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<BeginSignInRequest> signUpRequestProvider;

  private final Provider<GoogleSignInClient> signInClientProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  public AppModule_ProvideAuthRepositoryFactory(AppModule module,
      Provider<FirebaseAuth> authProvider, Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider, Provider<FirebaseFirestore> dbProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.signUpRequestProvider = signUpRequestProvider;
    this.signInClientProvider = signInClientProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are resolved in parameter order, so any work they do at get time happens in that
    // order.
    return provideAuthRepository(module, authProvider.get(), oneTapClientProvider.get(), signInRequestProvider.get(), signUpRequestProvider.get(), signInClientProvider.get(), dbProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(AppModule module,
      Provider<FirebaseAuth> authProvider, Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> signUpRequestProvider,
      Provider<GoogleSignInClient> signInClientProvider, Provider<FirebaseFirestore> dbProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(module, authProvider, oneTapClientProvider, signInRequestProvider, signUpRequestProvider, signInClientProvider, dbProvider);
  }

  public static AuthRepository provideAuthRepository(AppModule instance, FirebaseAuth auth,
      SignInClient oneTapClient, BeginSignInRequest signInRequest,
      BeginSignInRequest signUpRequest, GoogleSignInClient signInClient,
      FirebaseFirestore db) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(auth, oneTapClient, signInRequest, signUpRequest, signInClient, db));
  }
}
