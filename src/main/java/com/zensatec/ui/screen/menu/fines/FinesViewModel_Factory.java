/*
 * Builds FinesViewModel objects from ten dependencies: eight use cases covering car registrations,
 * fines, the car limit and user coins, plus FirebaseAuth and FirebaseStorage. Each dependency is
 * held as a Provider and resolved only when get() runs, which forwards the results to newInstance
 * and from there to the FinesViewModel constructor. create() builds a factory from the providers,
 * and newInstance serves callers that already hold resolved instances. The argument order is the
 * same in the constructor, create, get and newInstance, and must match FinesViewModel's
 * constructor.
 */
package com.zensatec.ui.screen.menu.fines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.zensatec.domain.usecase.remote.fines.AddCarRegistrationUseCase;
import com.zensatec.domain.usecase.remote.fines.DeleteCarRegistrationUseCase;
import com.zensatec.domain.usecase.remote.fines.GetCarRegistrationsUseCase;
import com.zensatec.domain.usecase.remote.fines.GetFinesUseCase;
import com.zensatec.domain.usecase.remote.fines.GetUserCarLimitUseCase;
import com.zensatec.domain.usecase.remote.fines.SetUserCarLimitUseCase;
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinesViewModel_Factory implements Factory<FinesViewModel> {
  /**
   * Each provider field maps to one FinesViewModel constructor parameter in declaration order;
   * none is resolved until get() is called.
   */
  private final Provider<GetCarRegistrationsUseCase> getCarRegistrationsUseCaseProvider;

  private final Provider<AddCarRegistrationUseCase> addCarRegistrationUseCaseProvider;

  private final Provider<GetFinesUseCase> getFinesUseCaseProvider;

  private final Provider<DeleteCarRegistrationUseCase> deleteCarRegistrationUseCaseProvider;

  private final Provider<GetUserCarLimitUseCase> getUserCarLimitUseCaseProvider;

  private final Provider<SetUserCarLimitUseCase> setUserCarLimitUseCaseProvider;

  private final Provider<GetUserCoinUseCase> getUserCoinUseCaseProvider;

  private final Provider<UpdateUserCoinUseCase> updateUserCoinUseCaseProvider;

  /**
   * The two Firebase providers come last, so they are resolved only after all eight use cases have
   * been obtained.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  /**
   * Stores the providers without calling them and without null checks; a null provider surfaces as
   * a NullPointerException only inside get().
   */
  public FinesViewModel_Factory(
      Provider<GetCarRegistrationsUseCase> getCarRegistrationsUseCaseProvider,
      Provider<AddCarRegistrationUseCase> addCarRegistrationUseCaseProvider,
      Provider<GetFinesUseCase> getFinesUseCaseProvider,
      Provider<DeleteCarRegistrationUseCase> deleteCarRegistrationUseCaseProvider,
      Provider<GetUserCarLimitUseCase> getUserCarLimitUseCaseProvider,
      Provider<SetUserCarLimitUseCase> setUserCarLimitUseCaseProvider,
      Provider<GetUserCoinUseCase> getUserCoinUseCaseProvider,
      Provider<UpdateUserCoinUseCase> updateUserCoinUseCaseProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.getCarRegistrationsUseCaseProvider = getCarRegistrationsUseCaseProvider;
    this.addCarRegistrationUseCaseProvider = addCarRegistrationUseCaseProvider;
    this.getFinesUseCaseProvider = getFinesUseCaseProvider;
    this.deleteCarRegistrationUseCaseProvider = deleteCarRegistrationUseCaseProvider;
    this.getUserCarLimitUseCaseProvider = getUserCarLimitUseCaseProvider;
    this.setUserCarLimitUseCaseProvider = setUserCarLimitUseCaseProvider;
    this.getUserCoinUseCaseProvider = getUserCoinUseCaseProvider;
    this.updateUserCoinUseCaseProvider = updateUserCoinUseCaseProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  /**
   * Returns a new FinesViewModel on every call and asks all ten providers again; whether the use
   * cases or Firebase objects are shared across calls depends on the providers' own scopes.
   */
  @Override
  public FinesViewModel get() {
    // Providers are resolved left to right in field order; a failure in any one stops the calls
    // that follow it, and no view model is created.
    return newInstance(getCarRegistrationsUseCaseProvider.get(), addCarRegistrationUseCaseProvider.get(), getFinesUseCaseProvider.get(), deleteCarRegistrationUseCaseProvider.get(), getUserCarLimitUseCaseProvider.get(), setUserCarLimitUseCaseProvider.get(), getUserCoinUseCaseProvider.get(), updateUserCoinUseCaseProvider.get(), firebaseAuthProvider.get(), firebaseStorageProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; each call creates a separate factory, even for
   * identical providers.
   */
  public static FinesViewModel_Factory create(
      Provider<GetCarRegistrationsUseCase> getCarRegistrationsUseCaseProvider,
      Provider<AddCarRegistrationUseCase> addCarRegistrationUseCaseProvider,
      Provider<GetFinesUseCase> getFinesUseCaseProvider,
      Provider<DeleteCarRegistrationUseCase> deleteCarRegistrationUseCaseProvider,
      Provider<GetUserCarLimitUseCase> getUserCarLimitUseCaseProvider,
      Provider<SetUserCarLimitUseCase> setUserCarLimitUseCaseProvider,
      Provider<GetUserCoinUseCase> getUserCoinUseCaseProvider,
      Provider<UpdateUserCoinUseCase> updateUserCoinUseCaseProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new FinesViewModel_Factory(getCarRegistrationsUseCaseProvider, addCarRegistrationUseCaseProvider, getFinesUseCaseProvider, deleteCarRegistrationUseCaseProvider, getUserCarLimitUseCaseProvider, setUserCarLimitUseCaseProvider, getUserCoinUseCaseProvider, updateUserCoinUseCaseProvider, firebaseAuthProvider, firebaseStorageProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, bypassing providers
   * entirely, with parameters in the same order get() uses.
   */
  public static FinesViewModel newInstance(
      GetCarRegistrationsUseCase getCarRegistrationsUseCase,
      AddCarRegistrationUseCase addCarRegistrationUseCase, GetFinesUseCase getFinesUseCase,
      DeleteCarRegistrationUseCase deleteCarRegistrationUseCase,
      GetUserCarLimitUseCase getUserCarLimitUseCase,
      SetUserCarLimitUseCase setUserCarLimitUseCase, GetUserCoinUseCase getUserCoinUseCase,
      UpdateUserCoinUseCase updateUserCoinUseCase, FirebaseAuth firebaseAuth,
      FirebaseStorage firebaseStorage) {
    // Swapping two parameters of the same type would still compile here, so any reordering of
    // FinesViewModel's constructor must be mirrored carefully.
    return new FinesViewModel(getCarRegistrationsUseCase, addCarRegistrationUseCase, getFinesUseCase, deleteCarRegistrationUseCase, getUserCarLimitUseCase, setUserCarLimitUseCase, getUserCoinUseCase, updateUserCoinUseCase, firebaseAuth, firebaseStorage);
  }
}
