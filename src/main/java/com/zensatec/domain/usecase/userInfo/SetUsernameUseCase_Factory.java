/*
 * Builds SetUsernameUseCase objects for Dagger; create() stores a UserInfoRepository provider, and
 * each get() resolves it and constructs the use case through newInstance.
 */
package com.zensatec.domain.usecase.userInfo;

import com.zensatec.domain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUsernameUseCase_Factory implements Factory<SetUsernameUseCase> {
  private final Provider<UserInfoRepository> repoProvider;

  public SetUsernameUseCase_Factory(Provider<UserInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetUsernameUseCase get() {
    // Every call yields a distinct use case; sharing of the repository between them is decided by
    // the provider's binding, not by this factory.
    return newInstance(repoProvider.get());
  }

  public static SetUsernameUseCase_Factory create(Provider<UserInfoRepository> repoProvider) {
    return new SetUsernameUseCase_Factory(repoProvider);
  }

  public static SetUsernameUseCase newInstance(UserInfoRepository repo) {
    return new SetUsernameUseCase(repo);
  }
}
