/*
 * Builds AddReportViewModel instances for Dagger from five use-case providers. The constructor
 * only stores the providers and asks each one for a value when get() runs, so dependency lookup
 * waits until a ViewModel is actually needed. Both get() and callers that already hold the use
 * cases go through newInstance, which passes the arguments to the ViewModel constructor in a fixed
 * order.
 */
package com.zensatec.ui.screen.sharedViewModels;

import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase;
import com.zensatec.domain.usecase.location.GetUpdatedLocationUseCase;
import com.zensatec.domain.usecase.remote.AddReportUseCase;
import com.zensatec.domain.usecase.remote.GetOverpassDataUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReportViewModel_Factory implements Factory<AddReportViewModel> {
  /**
   * Each field keeps the provider rather than a resolved value, so every get() call receives
   * whatever instance the provider yields at that moment.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetUpdatedLocationUseCase> getUpdatedLocationUseCaseProvider;

  private final Provider<GetOverpassDataUseCase> getOverpassDataUseCaseProvider;

  private final Provider<AddReportUseCase> addReportUseCaseProvider;

  private final Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider;

  public AddReportViewModel_Factory(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetUpdatedLocationUseCase> getUpdatedLocationUseCaseProvider,
      Provider<GetOverpassDataUseCase> getOverpassDataUseCaseProvider,
      Provider<AddReportUseCase> addReportUseCaseProvider,
      Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getUpdatedLocationUseCaseProvider = getUpdatedLocationUseCaseProvider;
    this.getOverpassDataUseCaseProvider = getOverpassDataUseCaseProvider;
    this.addReportUseCaseProvider = addReportUseCaseProvider;
    this.userAuthStateListenerUseCaseProvider = userAuthStateListenerUseCaseProvider;
  }

  @Override
  public AddReportViewModel get() {
    // Calls every provider once per invocation, so each get() returns a new AddReportViewModel;
    // whether the use cases are shared between those ViewModels depends on each provider's own
    // scoping.
    return newInstance(getUserIdUseCaseProvider.get(), getUpdatedLocationUseCaseProvider.get(), getOverpassDataUseCaseProvider.get(), addReportUseCaseProvider.get(), userAuthStateListenerUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved here, so a failing provider only
   * raises its error on the first get().
   */
  public static AddReportViewModel_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetUpdatedLocationUseCase> getUpdatedLocationUseCaseProvider,
      Provider<GetOverpassDataUseCase> getOverpassDataUseCaseProvider,
      Provider<AddReportUseCase> addReportUseCaseProvider,
      Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider) {
    return new AddReportViewModel_Factory(getUserIdUseCaseProvider, getUpdatedLocationUseCaseProvider, getOverpassDataUseCaseProvider, addReportUseCaseProvider, userAuthStateListenerUseCaseProvider);
  }

  /**
   * Argument order must match the AddReportViewModel constructor; the values are passed through
   * unchanged, with no null check.
   */
  public static AddReportViewModel newInstance(GetUserIdUseCase getUserIdUseCase,
      GetUpdatedLocationUseCase getUpdatedLocationUseCase,
      GetOverpassDataUseCase getOverpassDataUseCase, AddReportUseCase addReportUseCase,
      UserAuthStateListenerUseCase userAuthStateListenerUseCase) {
    return new AddReportViewModel(getUserIdUseCase, getUpdatedLocationUseCase, getOverpassDataUseCase, addReportUseCase, userAuthStateListenerUseCase);
  }
}
