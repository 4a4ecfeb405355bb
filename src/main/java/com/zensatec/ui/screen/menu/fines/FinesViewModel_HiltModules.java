/*
 * Links FinesViewModel to the string key of its fully qualified class name: KeyModule contributes
 * the name to a Set<String>, and BindsModule puts the view model into a Map<String, ViewModel>
 * under that key.
 */
package com.zensatec.ui.screen.menu.fines;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinesViewModel_HiltModules {
  private FinesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey below; the two must change together.
      return "com.zensatec.ui.screen.menu.fines.FinesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.fines.FinesViewModel")
    public abstract ViewModel binds(FinesViewModel viewModel);
  }
}
