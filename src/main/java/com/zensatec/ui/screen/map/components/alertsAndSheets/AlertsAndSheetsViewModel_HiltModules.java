/*
 * Registers AlertsAndSheetsViewModel through two Dagger modules. BindsModule adds the view model
 * to a string-keyed ViewModel map under its fully qualified class name. KeyModule adds that same
 * name to a set of strings. The two literals are identical, which ties the set entry to the map
 * entry.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertsAndSheetsViewModel_HiltModules {
  private AlertsAndSheetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to its ViewModel supertype without a factory method.
     * IntoMap places it under the StringKey value.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel")
    public abstract ViewModel binds(AlertsAndSheetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * IntoSet lets many modules each add one name to a shared set rather than conflicting over a
     * single String binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel";
    }
  }
}
