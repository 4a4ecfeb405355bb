/*
 * Adapts RemoteServiceProviders.provideFirebaseMessaging to Dagger's Factory interface; with no
 * inputs, get() and the static method only call RemoteServiceProviders.INSTANCE and turn a null
 * FirebaseMessaging into a NullPointerException.
 */
package com.zensatec.cee.di.remoteService;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseMessaging from RemoteServiceProviders. This factory holds no state, so one
 * shared instance serves every caller.
 */
public final class RemoteServiceProviders_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  public static RemoteServiceProviders_ProvideFirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(RemoteServiceProviders.INSTANCE.provideFirebaseMessaging());
  }

  /**
   * Built lazily once by the JVM when create() first reads INSTANCE, so all create() calls return
   * the same object.
   */
  private static final class InstanceHolder {
    private static final RemoteServiceProviders_ProvideFirebaseMessagingFactory INSTANCE = new RemoteServiceProviders_ProvideFirebaseMessagingFactory();
  }
}
