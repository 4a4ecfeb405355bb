/*
 * Lets Hilt find TermsAndPrivacyViewModel by name: KeyModule adds the class name to a set of
 * strings, and BindsModule maps that same name to the ViewModel.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsAndPrivacyViewModel_HiltModules {
  private TermsAndPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds below, since the set entry and the map entry are
      // matched by this text.
      return "com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel")
    public abstract ViewModel binds(TermsAndPrivacyViewModel vm);
  }
}
