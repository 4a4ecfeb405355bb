/*
 * Registers MainGraphViewModel through two Dagger modules. BindsModule puts it into a String-keyed
 * ViewModel map, and KeyModule adds the same class name to a String set.
 */
package com.zensatec.ui.route.graph;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainGraphViewModel_HiltModules {
  private MainGraphViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, so both entries name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.route.graph.MainGraphViewModel")
    public abstract ViewModel binds(MainGraphViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.route.graph.MainGraphViewModel";
    }
  }
}
