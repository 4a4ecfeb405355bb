/*
 * Builds HomeViewModel instances for Dagger from six providers: Firebase Auth, Firestore, Storage,
 * two data-store repositories and the Application. Construction only stores the providers. get
 * then pulls one value from each provider and hands the values to newInstance in the order of the
 * view model's constructor parameters.
 */
package com.zensatec.cee.view.home;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.zensatec.cee.data.repository.DSRepositoryImpl;
import com.zensatec.cee.data.repository.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<DSRepositoryImpl> dsProvider;

  // Kept apart from dsProvider because the view model's constructor takes DSRepositoryImpl and
  // DataStoreRepository as separate parameters.
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<Application> applicationProvider;

  public HomeViewModel_Factory(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFirestore> dbProvider, Provider<DSRepositoryImpl> dsProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FirebaseStorage> storageProvider, Provider<Application> applicationProvider) {
    this.authProvider = authProvider;
    this.dbProvider = dbProvider;
    this.dsProvider = dsProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.storageProvider = storageProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call builds a new HomeViewModel. The six provider get calls run left to right, so any
    // work a provider does on creation happens in that order.
    return newInstance(authProvider.get(), dbProvider.get(), dsProvider.get(), dataStoreRepositoryProvider.get(), storageProvider.get(), applicationProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFirestore> dbProvider, Provider<DSRepositoryImpl> dsProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FirebaseStorage> storageProvider, Provider<Application> applicationProvider) {
    // Static entry point that takes the same providers in the same order as the constructor.
    return new HomeViewModel_Factory(authProvider, dbProvider, dsProvider, dataStoreRepositoryProvider, storageProvider, applicationProvider);
  }

  // get goes through here. Code that already has all six dependencies can also call it directly.
  // Arguments must follow the constructor's parameter order.
  public static HomeViewModel newInstance(FirebaseAuth auth, FirebaseFirestore db,
      DSRepositoryImpl ds, DataStoreRepository dataStoreRepository, FirebaseStorage storage,
      Application application) {
    return new HomeViewModel(auth, db, ds, dataStoreRepository, storage, application);
  }
}
