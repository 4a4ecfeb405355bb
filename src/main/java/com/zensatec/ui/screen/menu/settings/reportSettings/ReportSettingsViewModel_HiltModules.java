/*
 * Registers ReportSettingsViewModel with Hilt under its fully qualified class name. KeyModule adds
 * it once as a string in a set, and BindsModule adds it once as a map entry from that string to
 * the ViewModel.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportSettingsViewModel_HiltModules {
  private ReportSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as the ViewModel base type under that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel")
    public abstract ViewModel binds(ReportSettingsViewModel vm);
  }
}
