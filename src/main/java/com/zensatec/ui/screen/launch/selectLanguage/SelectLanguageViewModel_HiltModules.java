/*
 * Registers SelectLanguageViewModel with Dagger twice. BindsModule puts the instance into a map of
 * ViewModels under its class name, and KeyModule adds that same name to a set of strings.
 */
package com.zensatec.ui.screen.launch.selectLanguage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectLanguageViewModel_HiltModules {
  private SelectLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel")
    public abstract ViewModel binds(SelectLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is the same as the map key in BindsModule, so the set and the map name the
      // ViewModel alike.
      return "com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel";
    }
  }
}
