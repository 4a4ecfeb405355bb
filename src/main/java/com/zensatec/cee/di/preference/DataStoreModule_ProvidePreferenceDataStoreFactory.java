/*
 * Adapts DataStoreModule.providePreferenceDataStore to Dagger's Factory interface: get() reads the
 * application Context from appContextProvider and passes it to the static
 * providePreferenceDataStore, which calls the module's INSTANCE and rejects a null DataStore.
 */
package com.zensatec.cee.di.preference;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the preferences DataStore through DataStoreModule. Only one may be active per file, so
 * the component keeps one.
 */
public final class DataStoreModule_ProvidePreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvidePreferenceDataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Calls the module again on every call; this factory keeps no DataStore, so holding to one per
   * file rests on the component.
   */
  @Override
  public DataStore<Preferences> get() {
    return providePreferenceDataStore(appContextProvider.get());
  }

  public static DataStoreModule_ProvidePreferenceDataStoreFactory create(Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvidePreferenceDataStoreFactory(appContextProvider);
  }

  public static DataStore<Preferences> providePreferenceDataStore(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferenceDataStore(appContext));
  }
}
