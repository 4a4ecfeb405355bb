/*
 * Registers MenuViewModel under its fully qualified class name twice: KeyModule adds that string
 * to a Set<String>, and BindsModule maps the same string to MenuViewModel in a Map<String,
 * ViewModel>.
 */
package com.zensatec.ui.screen.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value below, or the set entry and the map key stop
      // matching.
      return "com.zensatec.ui.screen.menu.MenuViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel viewModel);
  }
}
