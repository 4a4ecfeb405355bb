/*
 * Produces GoogleSignInOptions by resolving the Application from appProvider on each get call and
 * passing it to AppModule.provideGoogleSignInOptions. The static helper makes a null result from
 * the module throw a NullPointerException.
 */
package com.zensatec.cee.di;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideGoogleSignInOptionsFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // Each call resolves the provider again rather than reusing an Application held by the
    // factory.
    return provideGoogleSignInOptions(module, appProvider.get());
  }

  public static AppModule_ProvideGoogleSignInOptionsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideGoogleSignInOptionsFactory(module, appProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(AppModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions(app));
  }
}
