/*
 * Registers AuthenticationViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of string keys, and BindsModule maps
 * that same name to the view model. The two strings must match exactly for the lookup to pair a
 * key with its binding.
 */
package com.zensatec.cee.view.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticationViewModel_HiltModules {
  private AuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.cee.view.authentication.AuthenticationViewModel".intern();
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of Provides, so the map entry reuses whatever binding Dagger already has for
     * building AuthenticationViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.cee.view.authentication.AuthenticationViewModel")
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }
}
