/*
 * Builds AlertsAndSheetsViewModel objects from five use-case providers. The constructor, or
 * create, only stores the providers and calls none of them. Each get call then asks every provider
 * for a value and passes the five results in a fixed order to newInstance, which runs the view
 * model constructor. Because the providers are read only inside get, each view model receives
 * whatever the providers return at that moment.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets;

import com.zensatec.domain.usecase.dataStore.GetWelcomeMessageUseCase;
import com.zensatec.domain.usecase.dataStore.SetWelcomeMessageUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserTypeUseCase;
import com.zensatec.domain.usecase.userInfo.GetUsernameUseCase;
import com.zensatec.domain.usecase.userInfo.SetUsernameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than use cases, so dependencies are resolved on each get call and not
 * when the factory is built.
 */
public final class AlertsAndSheetsViewModel_Factory implements Factory<AlertsAndSheetsViewModel> {
  private final Provider<SetWelcomeMessageUseCase> setWelcomeMessageUseCaseProvider;

  private final Provider<GetWelcomeMessageUseCase> getWelcomeMessageUseCaseProvider;

  private final Provider<GetUsernameUseCase> getUsernameUseCaseProvider;

  private final Provider<SetUsernameUseCase> setUsernameUseCaseProvider;

  private final Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  public AlertsAndSheetsViewModel_Factory(
      Provider<SetWelcomeMessageUseCase> setWelcomeMessageUseCaseProvider,
      Provider<GetWelcomeMessageUseCase> getWelcomeMessageUseCaseProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider,
      Provider<SetUsernameUseCase> setUsernameUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider) {
    this.setWelcomeMessageUseCaseProvider = setWelcomeMessageUseCaseProvider;
    this.getWelcomeMessageUseCaseProvider = getWelcomeMessageUseCaseProvider;
    this.getUsernameUseCaseProvider = getUsernameUseCaseProvider;
    this.setUsernameUseCaseProvider = setUsernameUseCaseProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
  }

  @Override
  public AlertsAndSheetsViewModel get() {
    // Each provider is queried once per call, in field order, and the results map by position onto
    // newInstance's parameters. If those parameters are reordered, this call must change the same
    // way.
    return newInstance(setWelcomeMessageUseCaseProvider.get(), getWelcomeMessageUseCaseProvider.get(), getUsernameUseCaseProvider.get(), setUsernameUseCaseProvider.get(), getUserTypeUseCaseProvider.get());
  }

  /**
   * Does no checks. A null provider is stored as is and fails with a NullPointerException only
   * when get dereferences it.
   */
  public static AlertsAndSheetsViewModel_Factory create(
      Provider<SetWelcomeMessageUseCase> setWelcomeMessageUseCaseProvider,
      Provider<GetWelcomeMessageUseCase> getWelcomeMessageUseCaseProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider,
      Provider<SetUsernameUseCase> setUsernameUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider) {
    return new AlertsAndSheetsViewModel_Factory(setWelcomeMessageUseCaseProvider, getWelcomeMessageUseCaseProvider, getUsernameUseCaseProvider, setUsernameUseCaseProvider, getUserTypeUseCaseProvider);
  }

  /**
   * Skips the providers entirely: it takes use cases that are already resolved and passes them
   * straight to the view model constructor in the same order.
   */
  public static AlertsAndSheetsViewModel newInstance(
      SetWelcomeMessageUseCase setWelcomeMessageUseCase,
      GetWelcomeMessageUseCase getWelcomeMessageUseCase, GetUsernameUseCase getUsernameUseCase,
      SetUsernameUseCase setUsernameUseCase, GetUserTypeUseCase getUserTypeUseCase) {
    return new AlertsAndSheetsViewModel(setWelcomeMessageUseCase, getWelcomeMessageUseCase, getUsernameUseCase, setUsernameUseCase, getUserTypeUseCase);
  }
}
