/*
 * Adapts ApiModule's provideFusedLocationProviderClient for injection: get() asks contextProvider
 * for a Context and passes it to the static method, which calls the ApiModule object, so this
 * factory holds only the Context provider and no module instance.
 */
package com.zensatec.cee.di.remote;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FusedLocationProviderClient from ApiModule on each get() call; the component decides
 * the scope.
 */
public final class ApiModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideFusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The client is not kept here; each call yields whatever ApiModule builds for the current
   * Context.
   */
  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static ApiModule_ProvideFusedLocationProviderClientFactory create(Provider<Context> contextProvider) {
    return new ApiModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  /**
   * Open to callers that have a Context but no Provider.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}
