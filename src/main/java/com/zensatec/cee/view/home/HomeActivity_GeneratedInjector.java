/*
 * Declares one method that takes a HomeActivity so its dependencies can be injected into it.
 */
package com.zensatec.cee.view.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
