/*
 * Supplies the view model's name string to Dagger through one shared, stateless factory, rejecting
 * a null result from KeyModule.provide with an exception.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder; JVM class initialisation makes that happen once,
     * even when several threads call create together.
     */
    private static final TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
