/*
 * Supplies FirebaseFirestore by sending each get call through the static helper to
 * AppModule.provideFirebaseFirestore, which must not return null.
 */
package com.zensatec.cee.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  public AppModule_ProvideFirebaseFirestoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(module);
  }

  public static AppModule_ProvideFirebaseFirestoreFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirebaseFirestore(AppModule instance) {
    // A null from the module becomes a NullPointerException here rather than an injected null
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFirestore());
  }
}
