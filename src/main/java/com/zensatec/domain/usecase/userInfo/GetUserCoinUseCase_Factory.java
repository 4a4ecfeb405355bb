/*
 * Builds GetUserCoinUseCase objects for Dagger: get() takes a UserInfoRepository from the held
 * provider and hands it to newInstance, which passes it to the constructor.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCoinUseCase_Factory implements Factory<GetUserCoinUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public GetUserCoinUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserCoinUseCase get() {
    // Each call queries the provider again and returns a new use case, so the repository is
    // resolved when the use case is requested, not when the factory is made.
    return newInstance(repoProvider.get());
  }

  public static GetUserCoinUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new GetUserCoinUseCase_Factory(repoProvider);
  }

  public static GetUserCoinUseCase newInstance(UserInfoRepository repo) {
    return new GetUserCoinUseCase(repo);
  }
}
