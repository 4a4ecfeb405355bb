/*
 * Registers HelpViewModel with Hilt twice under one string. KeyModule adds its class name to a set
 * of strings, and BindsModule puts the ViewModel into a map under that same string, so the two
 * literals must stay equal.
 */
package com.zensatec.ui.screen.menu.settings.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.menu.settings.help.HelpViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.settings.help.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }
}
