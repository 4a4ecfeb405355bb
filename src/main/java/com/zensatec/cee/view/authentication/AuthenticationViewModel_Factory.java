/*
 * Builds AuthenticationViewModel instances for Dagger from four providers: the auth repository,
 * the sign-in client and two data-store repositories. The constructor and create only store the
 * providers. Each get call asks every provider for one value and passes the values, in constructor
 * order, to newInstance, which calls the view model's constructor.
 */
package com.zensatec.cee.view.authentication;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.zensatec.cee.data.repository.DSRepositoryImpl;
import com.zensatec.cee.data.repository.DataStoreRepository;
import com.zensatec.cee.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<AuthRepository> repoProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<DSRepositoryImpl> dsProvider;

  public AuthenticationViewModel_Factory(Provider<AuthRepository> repoProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DSRepositoryImpl> dsProvider) {
    this.repoProvider = repoProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.dsProvider = dsProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Each call returns a new view model. Whether its dependencies are shared across calls depends
    // on how each provider is scoped, not on this factory.
    return newInstance(repoProvider.get(), oneTapClientProvider.get(), dataStoreRepositoryProvider.get(), dsProvider.get());
  }

  // Static entry point that takes the same providers in the same order as the constructor.
  public static AuthenticationViewModel_Factory create(Provider<AuthRepository> repoProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DSRepositoryImpl> dsProvider) {
    return new AuthenticationViewModel_Factory(repoProvider, oneTapClientProvider, dataStoreRepositoryProvider, dsProvider);
  }

  // get goes through here. Code that already holds all four dependencies can also call it to build
  // the view model without providers.
  public static AuthenticationViewModel newInstance(AuthRepository repo, SignInClient oneTapClient,
      DataStoreRepository dataStoreRepository, DSRepositoryImpl ds) {
    return new AuthenticationViewModel(repo, oneTapClient, dataStoreRepository, ds);
  }
}
