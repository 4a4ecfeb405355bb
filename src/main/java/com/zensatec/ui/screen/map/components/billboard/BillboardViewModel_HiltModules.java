/*
 * Registers BillboardViewModel through two Dagger modules. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes the same name to a
 * string set. Both modules use the same literal, so the set entry points to the map entry.
 */
package com.zensatec.ui.screen.map.components.billboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillboardViewModel_HiltModules {
  private BillboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string returned by KeyModule.provide, since both use the
     * fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.map.components.billboard.BillboardViewModel")
    public abstract ViewModel binds(BillboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.map.components.billboard.BillboardViewModel";
    }
  }
}
