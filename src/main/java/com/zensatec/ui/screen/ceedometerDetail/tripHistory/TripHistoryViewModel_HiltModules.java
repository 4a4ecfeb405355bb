/*
 * Registers TripHistoryViewModel with Dagger under its full class name, once as a ViewModel map
 * entry bound to the instance and once as an element of a string set.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripHistoryViewModel_HiltModules {
  private TripHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel")
    public abstract ViewModel binds(TripHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel";
    }
  }
}
