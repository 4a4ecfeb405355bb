/*
 * Supplies UpdateUserInfoUseCase objects to Dagger: a UserInfoRepository provider is held,
 * resolved in get(), and its repository passed to newInstance for construction.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public UpdateUserInfoUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // The provider is consulted on each call rather than once in the constructor, so the
    // repository is looked up lazily and a new use case is returned every time.
    return newInstance(repoProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new UpdateUserInfoUseCase_Factory(repoProvider);
  }

  public static UpdateUserInfoUseCase newInstance(UserInfoRepository repo) {
    return new UpdateUserInfoUseCase(repo);
  }
}
