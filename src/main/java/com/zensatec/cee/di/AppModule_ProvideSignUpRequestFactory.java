/*
 * Produces the sign-up BeginSignInRequest by resolving the Application on each get call and
 * passing it to AppModule.provideSignUpRequest; a null result throws a NullPointerException.
 */
package com.zensatec.cee.di;

import android.app.Application;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignUpRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSignUpRequestFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BeginSignInRequest get() {
    return provideSignUpRequest(module, appProvider.get());
  }

  public static AppModule_ProvideSignUpRequestFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSignUpRequestFactory(module, appProvider);
  }

  public static BeginSignInRequest provideSignUpRequest(AppModule instance, Application app) {
    // Calls provideSignUpRequest, not the sign-in method; both return BeginSignInRequest, so this
    // call alone sets which request comes out.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRequest(app));
  }
}
