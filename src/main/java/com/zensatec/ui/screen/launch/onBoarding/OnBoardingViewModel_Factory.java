/*
 * Creates OnBoardingViewModel instances that need no dependencies: create hands out one shared,
 * stateless factory, and each get call constructs a new view model.
 */
package com.zensatec.ui.screen.launch.onBoarding;

import dagger.internal.Factory;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  @Override
  public OnBoardingViewModel get() {
    return newInstance();
  }

  public static OnBoardingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingViewModel newInstance() {
    return new OnBoardingViewModel();
  }

  private static final class InstanceHolder {
    private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();
  }
}
