/*
 * Supplies the billboard view model's key string. Both get and the static provide return
 * BillboardViewModel_HiltModules.KeyModule.provide() after a non-null check. create returns one
 * shared instance, which the nested holder class builds on first access.
 */
package com.zensatec.ui.screen.map.components.billboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method would throw here. The module returns a fixed literal,
    // so the call always yields that name.
    return Preconditions.checkNotNullFromProvides(BillboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
