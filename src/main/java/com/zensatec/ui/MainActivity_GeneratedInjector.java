/*
 * Declares the hook Dagger uses to inject dependencies into a MainActivity instance.
 */
package com.zensatec.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
