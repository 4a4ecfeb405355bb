/*
 * Builds HelpViewModel objects for Dagger. The constructor or create stores two providers, and
 * each get call asks both for a use case and hands them to newInstance, which calls the ViewModel
 * constructor. newInstance can also be called directly with use cases already at hand, skipping
 * the providers.
 */
package com.zensatec.ui.screen.menu.settings.help;

import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase;
import com.zensatec.domain.usecase.remote.GetHelpQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  /**
   * This provider is asked on every get call, so the factory holds no use case itself; when the
   * use case is resolved is left to the provider.
   */
  private final Provider<GetHelpQuestionsUseCase> getHelpQuestionsUseCaseProvider;

  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  public HelpViewModel_Factory(Provider<GetHelpQuestionsUseCase> getHelpQuestionsUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    this.getHelpQuestionsUseCaseProvider = getHelpQuestionsUseCaseProvider;
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(getHelpQuestionsUseCaseProvider.get(), getAppLanguageUseCaseProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<GetHelpQuestionsUseCase> getHelpQuestionsUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    return new HelpViewModel_Factory(getHelpQuestionsUseCaseProvider, getAppLanguageUseCaseProvider);
  }

  public static HelpViewModel newInstance(GetHelpQuestionsUseCase getHelpQuestionsUseCase,
      GetAppLanguageUseCase getAppLanguageUseCase) {
    return new HelpViewModel(getHelpQuestionsUseCase, getAppLanguageUseCase);
  }
}
