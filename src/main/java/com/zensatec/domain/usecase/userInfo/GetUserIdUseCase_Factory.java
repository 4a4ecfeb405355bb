/*
 * Supplies GetUserIdUseCase objects to Dagger by pairing a stored UserInfoRepository provider with
 * the static newInstance constructor wrapper.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public GetUserIdUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // The repository is fetched on every call, and every call yields a new use case; whether the
    // repository itself is shared depends on how its provider is bound.
    return newInstance(repoProvider.get());
  }

  public static GetUserIdUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new GetUserIdUseCase_Factory(repoProvider);
  }

  public static GetUserIdUseCase newInstance(UserInfoRepository repo) {
    return new GetUserIdUseCase(repo);
  }
}
