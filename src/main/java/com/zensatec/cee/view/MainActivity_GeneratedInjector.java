/*
 * Declares one method that takes a MainActivity so its dependencies can be injected into it.
 */
package com.zensatec.cee.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
