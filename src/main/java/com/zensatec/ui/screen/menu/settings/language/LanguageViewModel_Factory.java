/*
 * Builds LanguageViewModel objects for Dagger from a use case that sets the app language and one
 * that gets it. The factory keeps only the two providers; each get call pulls one value from each
 * and passes them to newInstance, which runs the constructor, so every call yields a new
 * ViewModel.
 */
package com.zensatec.ui.screen.menu.settings.language;

import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase;
import com.zensatec.domain.usecase.dataStore.SetAppLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<SetAppLanguageUseCase> setAppLanguageUseCaseProvider;

  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  public LanguageViewModel_Factory(Provider<SetAppLanguageUseCase> setAppLanguageUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    this.setAppLanguageUseCaseProvider = setAppLanguageUseCaseProvider;
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The set use case goes first, matching the constructor order; the two parameters differ in
    // type, so a swapped order would not compile.
    return newInstance(setAppLanguageUseCaseProvider.get(), getAppLanguageUseCaseProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<SetAppLanguageUseCase> setAppLanguageUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    return new LanguageViewModel_Factory(setAppLanguageUseCaseProvider, getAppLanguageUseCaseProvider);
  }

  public static LanguageViewModel newInstance(SetAppLanguageUseCase setAppLanguageUseCase,
      GetAppLanguageUseCase getAppLanguageUseCase) {
    return new LanguageViewModel(setAppLanguageUseCase, getAppLanguageUseCase);
  }
}
