/*
 * Supplies GetUserTypeUseCase objects to Dagger: get() resolves the held UserInfoRepository
 * provider and forwards the repository to newInstance, which calls the constructor.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTypeUseCase_Factory implements Factory<GetUserTypeUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public GetUserTypeUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserTypeUseCase get() {
    // A new use case comes back on every call, and the repository lookup is repeated too,
    // deferring it until a use case is actually needed.
    return newInstance(repoProvider.get());
  }

  public static GetUserTypeUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new GetUserTypeUseCase_Factory(repoProvider);
  }

  public static GetUserTypeUseCase newInstance(UserInfoRepository repo) {
    return new GetUserTypeUseCase(repo);
  }
}
