/*
 * Adapts RemoteServiceProviders.providerFirebaseFirestore to Dagger's Factory interface: get()
 * delegates to the static method, which calls RemoteServiceProviders.INSTANCE and throws
 * NullPointerException if it returns null.
 */
package com.zensatec.cee.di.remoteService;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseFirestore from RemoteServiceProviders. This factory holds no state, so one
 * shared instance serves every caller.
 */
public final class RemoteServiceProviders_ProviderFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return providerFirebaseFirestore();
  }

  public static RemoteServiceProviders_ProviderFirebaseFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore providerFirebaseFirestore() {
    // Any reuse of one FirebaseFirestore is up to the module or the component; this line calls the
    // module on every call.
    return Preconditions.checkNotNullFromProvides(RemoteServiceProviders.INSTANCE.providerFirebaseFirestore());
  }

  private static final class InstanceHolder {
    private static final RemoteServiceProviders_ProviderFirebaseFirestoreFactory INSTANCE = new RemoteServiceProviders_ProviderFirebaseFirestoreFactory();
  }
}
