/*
 * Builds MainGraphViewModel objects from two injected providers. create wraps the providers, and
 * get resolves both and passes them to newInstance, which alone calls the view model constructor.
 */
package com.zensatec.ui.route.graph;

import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGraphViewModel_Factory implements Factory<MainGraphViewModel> {
  /**
   * A provider is kept instead of a use case, so each get call asks it again; whether the same
   * instance comes back depends on that provider's scope.
   */
  private final Provider<GetUserOnboardingUseCase> getUserOnboardingUseCaseProvider;

  private final Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider;

  public MainGraphViewModel_Factory(
      Provider<GetUserOnboardingUseCase> getUserOnboardingUseCaseProvider,
      Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider) {
    this.getUserOnboardingUseCaseProvider = getUserOnboardingUseCaseProvider;
    this.userAuthStateListenerUseCaseProvider = userAuthStateListenerUseCaseProvider;
  }

  @Override
  public MainGraphViewModel get() {
    // Arguments evaluate left to right, so the onboarding provider is resolved first, and if it
    // throws, the auth provider is never called.
    return newInstance(getUserOnboardingUseCaseProvider.get(), userAuthStateListenerUseCaseProvider.get());
  }

  public static MainGraphViewModel_Factory create(
      Provider<GetUserOnboardingUseCase> getUserOnboardingUseCaseProvider,
      Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider) {
    return new MainGraphViewModel_Factory(getUserOnboardingUseCaseProvider, userAuthStateListenerUseCaseProvider);
  }

  public static MainGraphViewModel newInstance(GetUserOnboardingUseCase getUserOnboardingUseCase,
      UserAuthStateListenerUseCase userAuthStateListenerUseCase) {
    return new MainGraphViewModel(getUserOnboardingUseCase, userAuthStateListenerUseCase);
  }
}
