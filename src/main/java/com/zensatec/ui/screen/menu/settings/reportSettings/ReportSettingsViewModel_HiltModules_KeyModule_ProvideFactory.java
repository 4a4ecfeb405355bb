/*
 * Provides the ReportSettingsViewModel key string to Dagger; get and the static provide both
 * return the KeyModule value after a null check.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder, so all callers of create share this
     * object.
     */
    private static final ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
