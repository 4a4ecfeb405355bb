/*
 * Gives Dagger a Factory for the String from EditProfileViewModel_HiltModules.KeyModule.provide():
 * get() forwards to provide(), which throws NullPointerException if that value is null, and
 * create() returns the single instance held below.
 */
package com.zensatec.ui.screen.menu.editProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily, once.
   */
  private static final class InstanceHolder {
    private static final EditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
