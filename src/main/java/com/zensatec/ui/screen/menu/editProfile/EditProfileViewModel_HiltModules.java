/*
 * Makes EditProfileViewModel available by its fully qualified class name: KeyModule adds that name
 * to a set of strings, and BindsModule adds the view model to a ViewModel map under the same name.
 */
package com.zensatec.ui.screen.menu.editProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; the binding is served by EditProfileViewModel's own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel viewModel);
  }
}
