/*
 * Makes LanguageViewModel known to Hilt: KeyModule contributes its fully qualified class name into
 * a string set, and BindsModule binds the ViewModel into a map of ViewModels keyed by the same
 * name.
 */
package com.zensatec.ui.screen.menu.settings.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly.
      return "com.zensatec.ui.screen.menu.settings.language.LanguageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.settings.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }
}
