/*
 * Supplies the MainGraphViewModel key string from KeyModule.provide, checked for null, and create
 * returns one shared instance.
 */
package com.zensatec.ui.route.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainGraphViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first use of INSTANCE, so the single factory is built lazily, and the JVM makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
