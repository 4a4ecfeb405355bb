/*
 * Turns AppModule's provideOneTapClient into a Factory: get() resolves a Context from
 * contextProvider, then passes it with the module to the static provideOneTapClient, the one place
 * here that calls the module.
 */
package com.zensatec.cee.di;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: each get() asks AppModule for a new SignInClient.
 */
public final class AppModule_ProvideOneTapClientFactory implements Factory<SignInClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOneTapClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * contextProvider is consulted on every call, before the module runs; no client or context is
   * kept between calls.
   */
  @Override
  public SignInClient get() {
    return provideOneTapClient(module, contextProvider.get());
  }

  public static AppModule_ProvideOneTapClientFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideOneTapClientFactory(module, contextProvider);
  }

  /**
   * Callers holding a module and a Context can get a client here without any Provider.
   */
  public static SignInClient provideOneTapClient(AppModule instance, Context context) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTapClient(context));
  }
}
