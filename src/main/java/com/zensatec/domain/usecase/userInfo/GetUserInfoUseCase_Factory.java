/*
 * Makes GetUserInfoUseCase objects for Dagger: create() wraps a UserInfoRepository provider, and
 * each get() resolves it and builds the use case through newInstance.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public GetUserInfoUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new GetUserInfoUseCase_Factory(repoProvider);
  }

  /**
   * Static so callers that already hold a repository can build the use case directly, without a
   * provider or factory object.
   */
  public static GetUserInfoUseCase newInstance(UserInfoRepository repo) {
    return new GetUserInfoUseCase(repo);
  }
}
