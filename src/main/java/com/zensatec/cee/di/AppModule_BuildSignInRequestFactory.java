/*
 * Adapts AppModule.buildSignInRequest to Dagger's Factory interface: get() takes a Context from
 * contextProvider and passes it, with the held module, to the static buildSignInRequest, which
 * calls the module and rejects a null result.
 */
package com.zensatec.cee.di;

import android.content.Context;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the One Tap request from AppModule. The component keeps the result as a singleton.
 */
public final class AppModule_BuildSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModule module;

  /**
   * Asked again on every get(), so each call builds its request from the Context the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public AppModule_BuildSignInRequestFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BeginSignInRequest get() {
    return buildSignInRequest(module, contextProvider.get());
  }

  public static AppModule_BuildSignInRequestFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_BuildSignInRequestFactory(module, contextProvider);
  }

  public static BeginSignInRequest buildSignInRequest(AppModule instance, Context context) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.buildSignInRequest(context));
  }
}
