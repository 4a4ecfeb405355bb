/*
 * Builds TermsAndPrivacyViewModel objects for Dagger from a single use case. The factory stores
 * its provider, and each get asks that provider for the use case and passes it to newInstance,
 * which runs the constructor and returns a new ViewModel.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy;

import com.zensatec.domain.usecase.remote.GetTermsAndPrivacyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndPrivacyViewModel_Factory implements Factory<TermsAndPrivacyViewModel> {
  private final Provider<GetTermsAndPrivacyUseCase> getTermsAndPrivacyUseCaseProvider;

  public TermsAndPrivacyViewModel_Factory(
      Provider<GetTermsAndPrivacyUseCase> getTermsAndPrivacyUseCaseProvider) {
    this.getTermsAndPrivacyUseCaseProvider = getTermsAndPrivacyUseCaseProvider;
  }

  @Override
  public TermsAndPrivacyViewModel get() {
    return newInstance(getTermsAndPrivacyUseCaseProvider.get());
  }

  public static TermsAndPrivacyViewModel_Factory create(
      Provider<GetTermsAndPrivacyUseCase> getTermsAndPrivacyUseCaseProvider) {
    // Returns a fresh factory on each call; no instance is shared.
    return new TermsAndPrivacyViewModel_Factory(getTermsAndPrivacyUseCaseProvider);
  }

  public static TermsAndPrivacyViewModel newInstance(
      GetTermsAndPrivacyUseCase getTermsAndPrivacyUseCase) {
    return new TermsAndPrivacyViewModel(getTermsAndPrivacyUseCase);
  }
}
