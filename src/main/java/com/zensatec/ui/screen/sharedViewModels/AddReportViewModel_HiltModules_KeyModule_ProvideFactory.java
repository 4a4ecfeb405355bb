/*
 * Supplies the AddReportViewModel key string to Dagger from one shared factory; get() and the
 * static provide() both delegate to KeyModule.provide() and throw if it returns null.
 */
package com.zensatec.ui.screen.sharedViewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first loads this holder, and JVM class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final AddReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
