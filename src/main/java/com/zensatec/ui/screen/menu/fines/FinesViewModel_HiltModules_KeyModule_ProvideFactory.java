/*
 * Exposes the FinesViewModel key string through a single shared factory that delegates to
 * KeyModule.provide().
 */
package com.zensatec.ui.screen.menu.fines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, which the constant string here
   * never does.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the single factory is created
   * lazily and thread-safely under the JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final FinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
