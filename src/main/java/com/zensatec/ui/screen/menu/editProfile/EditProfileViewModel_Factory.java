/*
 * Builds EditProfileViewModel objects: the two stored providers are resolved on each get() call
 * and passed to newInstance, which calls the constructor with the profile-reading use case first
 * and the update use case second.
 */
package com.zensatec.ui.screen.menu.editProfile;

import com.zensatec.domain.usecase.userInfo.GetUserInfoUseCase;
import com.zensatec.domain.usecase.userInfo.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  public EditProfileViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Every call yields a new view model; the read use case is fetched before the update one, and
    // if the first provider throws, the second is never called.
    return newInstance(getUserInfoUseCaseProvider.get(), updateUserInfoUseCaseProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    return new EditProfileViewModel_Factory(getUserInfoUseCaseProvider, updateUserInfoUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so it needs no providers.
   */
  public static EditProfileViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      UpdateUserInfoUseCase updateUserInfoUseCase) {
    return new EditProfileViewModel(getUserInfoUseCase, updateUserInfoUseCase);
  }
}
