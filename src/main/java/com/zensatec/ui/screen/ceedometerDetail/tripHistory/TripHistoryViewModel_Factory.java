/*
 * Builds TripHistoryViewModel instances for Dagger from eight providers, one per constructor
 * argument, which the factory keeps for its lifetime. The constructor and create only store the
 * providers; nothing is fetched until get, which asks every provider once and hands the results,
 * in a fixed order, to newInstance, which calls the view model constructor. Because every hand-off
 * is positional, the same ordered list must be kept identical in each parameter list and call
 * here.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory;

import android.app.Application;

import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase;
import com.zensatec.domain.usecase.database.trip.DeleteTripUseCase;
import com.zensatec.domain.usecase.database.trip.GetAllTripsUseCase;
import com.zensatec.domain.usecase.database.trip.GetTripByIdUseCase;
import com.zensatec.domain.usecase.database.trip.UpdateTripFavoriteUseCase;
import com.zensatec.domain.usecase.database.trip.UpdateTripNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so any number of get calls can share one factory; each
 * call still constructs a separate TripHistoryViewModel.
 */
public final class TripHistoryViewModel_Factory implements Factory<TripHistoryViewModel> {
  /**
   * Providers are stored without a null check; a null one only shows up as a NullPointerException
   * once get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

  private final Provider<DeleteTripUseCase> deleteTripUseCaseProvider;

  private final Provider<UpdateTripFavoriteUseCase> updateTripFavoriteUseCaseProvider;

  private final Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider;

  /**
   * The cursor URL provider comes before the map URL one here, matching this view model's
   * constructor; MapViewModel_Factory takes the same two types in the opposite order.
   */
  private final Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider;

  private final Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider;

  private final Provider<UpdateTripNameUseCase> updateTripNameUseCaseProvider;

  /**
   * Parameter order must match create, get and newInstance, since values pass between them by
   * position only.
   */
  public TripHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider,
      Provider<DeleteTripUseCase> deleteTripUseCaseProvider,
      Provider<UpdateTripFavoriteUseCase> updateTripFavoriteUseCaseProvider,
      Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<UpdateTripNameUseCase> updateTripNameUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAllTripsUseCaseProvider = getAllTripsUseCaseProvider;
    this.deleteTripUseCaseProvider = deleteTripUseCaseProvider;
    this.updateTripFavoriteUseCaseProvider = updateTripFavoriteUseCaseProvider;
    this.getTripByIdUseCaseProvider = getTripByIdUseCaseProvider;
    this.getUserCursorUrlUseCaseProvider = getUserCursorUrlUseCaseProvider;
    this.getUserMapUrlUseCaseProvider = getUserMapUrlUseCaseProvider;
    this.updateTripNameUseCaseProvider = updateTripNameUseCaseProvider;
  }

  @Override
  public TripHistoryViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order; if one
    // throws, the later ones are never asked and no view model is built. Whether two calls receive
    // the same use case objects depends on how each provider is bound, not on this class.
    return newInstance(applicationProvider.get(), getAllTripsUseCaseProvider.get(), deleteTripUseCaseProvider.get(), updateTripFavoriteUseCaseProvider.get(), getTripByIdUseCaseProvider.get(), getUserCursorUrlUseCaseProvider.get(), getUserMapUrlUseCaseProvider.get(), updateTripNameUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared instance, since each factory carries
   * the providers it was given.
   */
  public static TripHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider,
      Provider<DeleteTripUseCase> deleteTripUseCaseProvider,
      Provider<UpdateTripFavoriteUseCase> updateTripFavoriteUseCaseProvider,
      Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<UpdateTripNameUseCase> updateTripNameUseCaseProvider) {
    return new TripHistoryViewModel_Factory(applicationProvider, getAllTripsUseCaseProvider, deleteTripUseCaseProvider, updateTripFavoriteUseCaseProvider, getTripByIdUseCaseProvider, getUserCursorUrlUseCaseProvider, getUserMapUrlUseCaseProvider, updateTripNameUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so a caller that already holds them can build
   * the view model without a factory; get delegates here as well.
   */
  public static TripHistoryViewModel newInstance(Application application,
      GetAllTripsUseCase getAllTripsUseCase, DeleteTripUseCase deleteTripUseCase,
      UpdateTripFavoriteUseCase updateTripFavoriteUseCase, GetTripByIdUseCase getTripByIdUseCase,
      GetUserCursorUrlUseCase getUserCursorUrlUseCase, GetUserMapUrlUseCase getUserMapUrlUseCase,
      UpdateTripNameUseCase updateTripNameUseCase) {
    return new TripHistoryViewModel(application, getAllTripsUseCase, deleteTripUseCase, updateTripFavoriteUseCase, getTripByIdUseCase, getUserCursorUrlUseCase, getUserMapUrlUseCase, updateTripNameUseCase);
  }
}
