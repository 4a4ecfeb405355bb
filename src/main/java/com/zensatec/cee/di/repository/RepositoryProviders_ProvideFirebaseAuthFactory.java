/*
 * Adapts RepositoryProviders.provideFirebaseAuth to Dagger's Factory interface; get() forwards to
 * the static provideFirebaseAuth, which calls RepositoryProviders.INSTANCE each time and throws
 * NullPointerException on a null FirebaseAuth.
 */
package com.zensatec.cee.di.repository;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseAuth from RepositoryProviders. This factory holds no state, so one shared
 * instance serves every caller.
 */
public final class RepositoryProviders_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static RepositoryProviders_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(RepositoryProviders.INSTANCE.provideFirebaseAuth());
  }

  /**
   * Holds the one factory that create() returns; the JVM builds it on first access.
   */
  private static final class InstanceHolder {
    private static final RepositoryProviders_ProvideFirebaseAuthFactory INSTANCE = new RepositoryProviders_ProvideFirebaseAuthFactory();
  }
}
