/*
 * Builds MenuViewModel objects for dependency injection: the factory holds one Provider for each
 * constructor dependency, and each get() call resolves all nine and hands them to newInstance,
 * which calls the MenuViewModel constructor. create() wires the providers into a new factory,
 * while newInstance accepts values that are already resolved. The provider fields are final and
 * only read, so one factory can serve any number of get() calls.
 */
package com.zensatec.ui.screen.menu;

import android.app.Application;

import com.zensatec.domain.usecase.authentication.SignOutUseCase;
import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase;
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserStatisticsUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserInfoUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserReportsCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is obtained until get() runs; each
   * field feeds exactly one MenuViewModel constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetUserStatisticsUseCase> getUserStatisticsUseCaseProvider;

  private final Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider;

  private final Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider;

  private final Provider<GetUserReportsCountUseCase> getUserReportsCountUseCaseProvider;

  /**
   * Parameters follow the MenuViewModel constructor order; no null checks happen here, so a null
   * provider only fails later with a NullPointerException when get() calls it.
   */
  public MenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetUserStatisticsUseCase> getUserStatisticsUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<GetUserReportsCountUseCase> getUserReportsCountUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.userAuthStateListenerUseCaseProvider = userAuthStateListenerUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getUserStatisticsUseCaseProvider = getUserStatisticsUseCaseProvider;
    this.getUserMapUrlUseCaseProvider = getUserMapUrlUseCaseProvider;
    this.getUserCursorUrlUseCaseProvider = getUserCursorUrlUseCaseProvider;
    this.getUserReportsCountUseCaseProvider = getUserReportsCountUseCaseProvider;
  }

  /**
   * Each call resolves every provider again and returns a new MenuViewModel; whether the
   * dependencies themselves are shared between calls depends on each Provider's scope, not on this
   * method.
   */
  @Override
  public MenuViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // Application first and the reports-count use case last; if one throws, the later ones are not
    // called and no view model is built.
    return newInstance(applicationProvider.get(), getAppLanguageUseCaseProvider.get(), signOutUseCaseProvider.get(), userAuthStateListenerUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getUserStatisticsUseCaseProvider.get(), getUserMapUrlUseCaseProvider.get(), getUserCursorUrlUseCaseProvider.get(), getUserReportsCountUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order and
   * returning a new factory on every call, with nothing cached.
   */
  public static MenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<UserAuthStateListenerUseCase> userAuthStateListenerUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetUserStatisticsUseCase> getUserStatisticsUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<GetUserReportsCountUseCase> getUserReportsCountUseCaseProvider) {
    return new MenuViewModel_Factory(applicationProvider, getAppLanguageUseCaseProvider, signOutUseCaseProvider, userAuthStateListenerUseCaseProvider, getUserInfoUseCaseProvider, getUserStatisticsUseCaseProvider, getUserMapUrlUseCaseProvider, getUserCursorUrlUseCaseProvider, getUserReportsCountUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies and skips the providers, using the
   * same argument order that get() passes.
   */
  public static MenuViewModel newInstance(Application application,
      GetAppLanguageUseCase getAppLanguageUseCase, SignOutUseCase signOutUseCase,
      UserAuthStateListenerUseCase userAuthStateListenerUseCase,
      GetUserInfoUseCase getUserInfoUseCase, GetUserStatisticsUseCase getUserStatisticsUseCase,
      GetUserMapUrlUseCase getUserMapUrlUseCase, GetUserCursorUrlUseCase getUserCursorUrlUseCase,
      GetUserReportsCountUseCase getUserReportsCountUseCase) {
    // Arguments pass through unchanged; reordering the MenuViewModel constructor needs matching
    // changes here, in get() and in the provider parameter lists.
    return new MenuViewModel(application, getAppLanguageUseCase, signOutUseCase, userAuthStateListenerUseCase, getUserInfoUseCase, getUserStatisticsUseCase, getUserMapUrlUseCase, getUserCursorUrlUseCase, getUserReportsCountUseCase);
  }
}
