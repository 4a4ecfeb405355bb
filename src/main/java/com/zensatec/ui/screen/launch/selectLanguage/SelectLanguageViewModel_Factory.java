/*
 * Creates SelectLanguageViewModel instances with no dependencies; create returns one lazily built,
 * stateless factory, and every get call constructs a new view model.
 */
package com.zensatec.ui.screen.launch.selectLanguage;

import dagger.internal.Factory;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  @Override
  public SelectLanguageViewModel get() {
    return newInstance();
  }

  public static SelectLanguageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectLanguageViewModel newInstance() {
    return new SelectLanguageViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so the shared factory exists only once create has
     * been called.
     */
    private static final SelectLanguageViewModel_Factory INSTANCE = new SelectLanguageViewModel_Factory();
  }
}
