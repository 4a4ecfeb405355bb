/*
 * Builds SignUpViewModel objects from six providers: a sign-in client, a begin-sign-in request,
 * FirebaseAuth, FirebaseFirestore and two use cases. create and the constructor only store the
 * providers, so nothing is resolved until get. get pulls one value from each provider and passes
 * them to newInstance, the one place that invokes the view model constructor.
 */
package com.zensatec.ui.screen.auth.signUp;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zensatec.domain.usecase.GetCountriesUseCase;
import com.zensatec.domain.usecase.authentication.RegisterUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Kept as a provider, so every get call resolves it again; whether view models share it follows
   * the provider's own scope.
   */
  private final Provider<SignInClient> oneTapClientProvider;

  private final Provider<BeginSignInRequest> beginSignInRequestProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  public SignUpViewModel_Factory(Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> beginSignInRequestProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
    this.beginSignInRequestProvider = beginSignInRequestProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // One view model costs six provider calls, made left to right. An exception from the
    // FirebaseAuth provider, which is third, leaves the last three unresolved and builds no view
    // model.
    return newInstance(oneTapClientProvider.get(), beginSignInRequestProvider.get(), firebaseAuthProvider.get(), firebaseFirestoreProvider.get(), getCountriesUseCaseProvider.get(), registerUserUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SignInClient> oneTapClientProvider,
      Provider<BeginSignInRequest> beginSignInRequestProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider) {
    return new SignUpViewModel_Factory(oneTapClientProvider, beginSignInRequestProvider, firebaseAuthProvider, firebaseFirestoreProvider, getCountriesUseCaseProvider, registerUserUseCaseProvider);
  }

  /**
   * Static, so callers holding ready-made dependencies can build the view model without providers.
   * All six parameter types differ, so a reordered argument list fails to compile instead of
   * wiring the wrong dependency.
   */
  public static SignUpViewModel newInstance(SignInClient oneTapClient,
      BeginSignInRequest beginSignInRequest, FirebaseAuth firebaseAuth,
      FirebaseFirestore firebaseFirestore, GetCountriesUseCase getCountriesUseCase,
      RegisterUserUseCase registerUserUseCase) {
    return new SignUpViewModel(oneTapClient, beginSignInRequest, firebaseAuth, firebaseFirestore, getCountriesUseCase, registerUserUseCase);
  }
}
