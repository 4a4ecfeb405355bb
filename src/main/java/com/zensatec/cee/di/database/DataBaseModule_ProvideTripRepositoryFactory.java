/*
 * Chains TripDao to TripRepository for Dagger: get() asks tripDaoProvider for a DAO and passes it
 * to the static provideTripRepository, which gets the repository from DataBaseModule.INSTANCE and
 * rejects a null result.
 */
package com.zensatec.cee.di.database;

import com.zensatec.data.database.dao.TripDao;
import com.zensatec.domain.repository.localDb.TripRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TripRepository from DataBaseModule on each get() call; the component decides the scope.
 */
public final class DataBaseModule_ProvideTripRepositoryFactory implements Factory<TripRepository> {
  /**
   * Queried on every get(), so each repository receives whatever DAO that provider returns at that
   * moment.
   */
  private final Provider<TripDao> tripDaoProvider;

  public DataBaseModule_ProvideTripRepositoryFactory(Provider<TripDao> tripDaoProvider) {
    this.tripDaoProvider = tripDaoProvider;
  }

  @Override
  public TripRepository get() {
    return provideTripRepository(tripDaoProvider.get());
  }

  public static DataBaseModule_ProvideTripRepositoryFactory create(Provider<TripDao> tripDaoProvider) {
    return new DataBaseModule_ProvideTripRepositoryFactory(tripDaoProvider);
  }

  public static TripRepository provideTripRepository(TripDao tripDao) {
    // A null repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideTripRepository(tripDao));
  }
}
