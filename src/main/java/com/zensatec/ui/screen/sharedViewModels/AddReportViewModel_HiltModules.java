/*
 * Registers AddReportViewModel with Hilt's ViewModel support through two Dagger modules that must
 * use the identical class-name string: one adds it to a set of keys, the other maps that key to
 * the ViewModel binding.
 */
package com.zensatec.ui.screen.sharedViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddReportViewModel_HiltModules {
  private AddReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.sharedViewModels.AddReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.sharedViewModels.AddReportViewModel")
    public abstract ViewModel binds(AddReportViewModel vm);
  }
}
