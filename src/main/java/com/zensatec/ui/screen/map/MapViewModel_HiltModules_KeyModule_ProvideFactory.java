/*
 * Supplies the map view model's key string. Both get and the static provide return
 * MapViewModel_HiltModules.KeyModule.provide() after a non-null check. create always returns one
 * shared instance, which the holder class builds the first time it is used.
 */
package com.zensatec.ui.screen.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when INSTANCE is first read, so the single instance is
    // created lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
