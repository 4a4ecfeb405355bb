/*
 * Chains the database to its DAO for Dagger: get() asks databaseProvider for a CoreDatabase and
 * passes it to the static provideTripDao, which calls DataBaseModule.INSTANCE and rejects a null
 * DAO.
 */
package com.zensatec.cee.di.database;

import com.zensatec.data.database.dao.TripDao;
import com.zensatec.data.database.roomDatabase.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TripDao from DataBaseModule on each get() call; the component decides the scope.
 */
public final class DataBaseModule_ProvideTripDaoFactory implements Factory<TripDao> {
  /**
   * Queried on every get(); this factory keeps no DAO or database of its own, so any reuse depends
   * on that provider.
   */
  private final Provider<CoreDatabase> databaseProvider;

  public DataBaseModule_ProvideTripDaoFactory(Provider<CoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TripDao get() {
    return provideTripDao(databaseProvider.get());
  }

  public static DataBaseModule_ProvideTripDaoFactory create(Provider<CoreDatabase> databaseProvider) {
    return new DataBaseModule_ProvideTripDaoFactory(databaseProvider);
  }

  public static TripDao provideTripDao(CoreDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideTripDao(database));
  }
}
