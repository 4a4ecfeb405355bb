/*
 * Produces the sign-in BeginSignInRequest by resolving the Application on each get call and
 * passing it to AppModule.provideSignInRequest; a null result throws a NullPointerException.
 */
package com.zensatec.cee.di;

import android.app.Application;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSignInRequestFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BeginSignInRequest get() {
    return provideSignInRequest(module, appProvider.get());
  }

  public static AppModule_ProvideSignInRequestFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSignInRequestFactory(module, appProvider);
  }

  public static BeginSignInRequest provideSignInRequest(AppModule instance, Application app) {
    // Calls provideSignInRequest, not the sign-up method, which is what separates this factory
    // from the one with the same result type.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInRequest(app));
  }
}
