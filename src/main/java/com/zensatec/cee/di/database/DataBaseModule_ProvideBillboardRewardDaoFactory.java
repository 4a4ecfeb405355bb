/*
 * Bridges DataBaseModule's provideBillboardRewardDao into the graph: get() takes a CoreDatabase
 * from databaseProvider and passes it to the static method, which calls the module's single
 * INSTANCE, so unlike the AppModule factories no module object is held.
 */
package com.zensatec.cee.di.database;

import com.zensatec.data.database.dao.BillboardRewardDao;
import com.zensatec.data.database.roomDatabase.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BillboardRewardDao from DataBaseModule on each get() call; the component decides the
 * scope.
 */
public final class DataBaseModule_ProvideBillboardRewardDaoFactory implements Factory<BillboardRewardDao> {
  private final Provider<CoreDatabase> databaseProvider;

  public DataBaseModule_ProvideBillboardRewardDaoFactory(Provider<CoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * The DAO comes from whatever CoreDatabase databaseProvider yields at call time; if that
   * provider hands out one database, every DAO is drawn from it.
   */
  @Override
  public BillboardRewardDao get() {
    return provideBillboardRewardDao(databaseProvider.get());
  }

  public static DataBaseModule_ProvideBillboardRewardDaoFactory create(Provider<CoreDatabase> databaseProvider) {
    return new DataBaseModule_ProvideBillboardRewardDaoFactory(databaseProvider);
  }

  public static BillboardRewardDao provideBillboardRewardDao(CoreDatabase database) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideBillboardRewardDao(database));
  }
}
