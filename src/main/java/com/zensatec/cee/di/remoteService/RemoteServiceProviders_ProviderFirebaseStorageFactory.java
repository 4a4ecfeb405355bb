/*
 * Adapts RemoteServiceProviders.providerFirebaseStorage to Dagger's Factory interface; with no
 * dependencies, get() simply forwards to the static providerFirebaseStorage, which rejects a null
 * result with NullPointerException.
 */
package com.zensatec.cee.di.remoteService;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseStorage from RemoteServiceProviders. This factory holds no state, so one
 * shared instance serves every caller.
 */
public final class RemoteServiceProviders_ProviderFirebaseStorageFactory implements Factory<FirebaseStorage> {
  @Override
  public FirebaseStorage get() {
    return providerFirebaseStorage();
  }

  public static RemoteServiceProviders_ProviderFirebaseStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseStorage providerFirebaseStorage() {
    return Preconditions.checkNotNullFromProvides(RemoteServiceProviders.INSTANCE.providerFirebaseStorage());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, by the JVM's lazy class initialization.
     */
    private static final RemoteServiceProviders_ProviderFirebaseStorageFactory INSTANCE = new RemoteServiceProviders_ProviderFirebaseStorageFactory();
  }
}
