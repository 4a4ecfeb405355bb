/*
 * Registers HomeViewModel with Hilt's view-model lookup. KeyModule adds its fully qualified class
 * name to a set of keys, and BindsModule maps that identical name to the view model. Both strings
 * must stay equal for the lookup to work.
 */
package com.zensatec.cee.view.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.cee.view.home.HomeViewModel".intern();
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by the class name, pointing at whatever binding Dagger has for
     * HomeViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.cee.view.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
