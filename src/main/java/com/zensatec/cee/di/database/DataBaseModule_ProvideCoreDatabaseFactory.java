/*
 * Adapts DataBaseModule.provideCoreDatabase to Dagger's Factory interface: get() reads a Context
 * from contextProvider and passes it to the static provideCoreDatabase, which calls the module's
 * shared INSTANCE, so unlike the AppModule factory no module field is kept.
 */
package com.zensatec.cee.di.database;

import android.content.Context;

import com.zensatec.data.database.roomDatabase.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the Room database through DataBaseModule. The component keeps one instance.
 */
public final class DataBaseModule_ProvideCoreDatabaseFactory implements Factory<CoreDatabase> {
  /**
   * Read on each get(); nothing is cached here.
   */
  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideCoreDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(contextProvider.get());
  }

  public static DataBaseModule_ProvideCoreDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideCoreDatabaseFactory(contextProvider);
  }

  public static CoreDatabase provideCoreDatabase(Context context) {
    // Throws NullPointerException if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideCoreDatabase(context));
  }
}
