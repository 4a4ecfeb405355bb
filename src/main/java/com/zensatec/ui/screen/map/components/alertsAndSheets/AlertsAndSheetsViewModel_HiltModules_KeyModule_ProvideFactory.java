/*
 * Supplies the alerts-and-sheets view model's key string. Both get and the static provide return
 * AlertsAndSheetsViewModel_HiltModules.KeyModule.provide(), checked for null. create always hands
 * back the one instance that the holder class builds lazily.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertsAndSheetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertsAndSheetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The method returns a
    // constant literal, so that check can never fail here.
    return Preconditions.checkNotNullFromProvides(AlertsAndSheetsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlertsAndSheetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsAndSheetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
