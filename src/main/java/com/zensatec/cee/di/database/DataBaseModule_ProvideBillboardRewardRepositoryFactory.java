/*
 * get() asks billboardRewardDaoProvider for a DAO and passes it to the static
 * provideBillboardRewardRepository, which calls DataBaseModule.INSTANCE; the static method also
 * serves callers that already hold a DAO.
 */
package com.zensatec.cee.di.database;

import com.zensatec.data.database.dao.BillboardRewardDao;
import com.zensatec.domain.repository.localDb.BillboardRewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BillboardRewardRepository from DataBaseModule on each get() call; the component
 * decides the scope.
 */
public final class DataBaseModule_ProvideBillboardRewardRepositoryFactory implements Factory<BillboardRewardRepository> {
  private final Provider<BillboardRewardDao> billboardRewardDaoProvider;

  public DataBaseModule_ProvideBillboardRewardRepositoryFactory(Provider<BillboardRewardDao> billboardRewardDaoProvider) {
    this.billboardRewardDaoProvider = billboardRewardDaoProvider;
  }

  /**
   * Resolving the DAO first means a failure there, such as its own null check, surfaces before the
   * repository is built.
   */
  @Override
  public BillboardRewardRepository get() {
    return provideBillboardRewardRepository(billboardRewardDaoProvider.get());
  }

  public static DataBaseModule_ProvideBillboardRewardRepositoryFactory create(Provider<BillboardRewardDao> billboardRewardDaoProvider) {
    return new DataBaseModule_ProvideBillboardRewardRepositoryFactory(billboardRewardDaoProvider);
  }

  /**
   * The DAO passed in reaches the module unchanged; this method adds nothing but the null check
   * below.
   */
  public static BillboardRewardRepository provideBillboardRewardRepository(BillboardRewardDao billboardRewardDao) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideBillboardRewardRepository(billboardRewardDao));
  }
}
