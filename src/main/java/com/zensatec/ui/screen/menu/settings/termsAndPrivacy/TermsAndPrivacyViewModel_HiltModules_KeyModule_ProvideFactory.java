/*
 * Hands the TermsAndPrivacyViewModel key string to Dagger through one shared factory; get simply
 * delegates to the static provide.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the KeyModule method and throws if it returns null, so a null key never reaches the
    // string set.
    return Preconditions.checkNotNullFromProvides(TermsAndPrivacyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
