/*
 * Builds a GoogleSignInClient from the Application and GoogleSignInOptions supplied by the two
 * providers, which are resolved on each get call and passed to
 * AppModule.provideGoogleSignInClient. The static helper wraps that call so a null result throws
 * instead of being returned.
 */
package com.zensatec.cee.di;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<GoogleSignInOptions> optionsProvider;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module,
      Provider<Application> appProvider, Provider<GoogleSignInOptions> optionsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The options are fetched at call time, so the client uses whatever the options provider
    // yields at that moment, and the app argument comes first to match the module method's order.
    return provideGoogleSignInClient(module, appProvider.get(), optionsProvider.get());
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module,
      Provider<Application> appProvider, Provider<GoogleSignInOptions> optionsProvider) {
    return new AppModule_ProvideGoogleSignInClientFactory(module, appProvider, optionsProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(AppModule instance, Application app,
      GoogleSignInOptions options) {
    // Throws a NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(app, options));
  }
}
