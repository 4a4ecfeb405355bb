/*
 * Registers OnBoardingViewModel with Dagger by its full class name, binding the instance into a
 * string-keyed ViewModel map and adding the same name to a string set.
 */
package com.zensatec.ui.screen.launch.onBoarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel";
    }
  }
}
