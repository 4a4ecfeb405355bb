/*
 * Adapts ApiModule.provideOverpassApi to Dagger's Factory interface: get() asks retrofitProvider
 * for a Retrofit and passes it to the static provideOverpassApi, which calls ApiModule.INSTANCE
 * and rejects a null API.
 */
package com.zensatec.cee.di.remote;

import com.zensatec.data.remote.api.OverpassApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OverpassApi from ApiModule on each get() call; the component decides the scope.
 */
public final class ApiModule_ProvideOverpassApiFactory implements Factory<OverpassApi> {
  /**
   * Queried on every get(), so the API comes from whichever Retrofit that provider gives at that
   * point.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOverpassApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OverpassApi get() {
    return provideOverpassApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideOverpassApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOverpassApiFactory(retrofitProvider);
  }

  public static OverpassApi provideOverpassApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOverpassApi(retrofit));
  }
}
