/*
 * Makes GetUsernameUseCase objects for Dagger by resolving a stored UserInfoRepository provider in
 * get() and passing the repository to the static newInstance.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsernameUseCase_Factory implements Factory<GetUsernameUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public GetUsernameUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUsernameUseCase get() {
    // No instance is kept: each call resolves the provider again and constructs a new use case
    // around whatever repository it returns.
    return newInstance(repoProvider.get());
  }

  public static GetUsernameUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new GetUsernameUseCase_Factory(repoProvider);
  }

  public static GetUsernameUseCase newInstance(UserInfoRepository repo) {
    return new GetUsernameUseCase(repo);
  }
}
