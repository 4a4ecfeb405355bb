/*
 * Builds GetUserReportsCountUseCase objects for Dagger; the factory keeps a UserInfoRepository
 * provider and only resolves it when get() is called, then passes the result to newInstance.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserReportsCountUseCase_Factory implements Factory<GetUserReportsCountUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public GetUserReportsCountUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserReportsCountUseCase get() {
    // Each call creates a separate use case and asks the provider afresh, so no use case instance
    // is cached inside this factory.
    return newInstance(repoProvider.get());
  }

  public static GetUserReportsCountUseCase_Factory create(
      Provider<UserInfoRepository> repoProvider) {
    return new GetUserReportsCountUseCase_Factory(repoProvider);
  }

  public static GetUserReportsCountUseCase newInstance(UserInfoRepository repo) {
    return new GetUserReportsCountUseCase(repo);
  }
}
