/*
 * Builds ReportSettingsRepository from a ReportSettingsDao: get() draws the DAO from
 * reportSettingsDaoProvider and passes it to the static provideReportSettingsRepository, which
 * calls DataBaseModule.INSTANCE; the DAO is the repository's only input here.
 */
package com.zensatec.cee.di.database;

import com.zensatec.data.database.dao.ReportSettingsDao;
import com.zensatec.domain.repository.localDb.ReportSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReportSettingsRepository from DataBaseModule on each get() call; the component
 * decides the scope.
 */
public final class DataBaseModule_ProvideReportSettingsRepositoryFactory implements Factory<ReportSettingsRepository> {
  private final Provider<ReportSettingsDao> reportSettingsDaoProvider;

  public DataBaseModule_ProvideReportSettingsRepositoryFactory(Provider<ReportSettingsDao> reportSettingsDaoProvider) {
    this.reportSettingsDaoProvider = reportSettingsDaoProvider;
  }

  /**
   * The DAO is resolved before the module runs, so an exception from its provider leaves no
   * repository built.
   */
  @Override
  public ReportSettingsRepository get() {
    return provideReportSettingsRepository(reportSettingsDaoProvider.get());
  }

  public static DataBaseModule_ProvideReportSettingsRepositoryFactory create(Provider<ReportSettingsDao> reportSettingsDaoProvider) {
    return new DataBaseModule_ProvideReportSettingsRepositoryFactory(reportSettingsDaoProvider);
  }

  /**
   * Callers that already hold a DAO can use this directly; it keeps no state between calls.
   */
  public static ReportSettingsRepository provideReportSettingsRepository(ReportSettingsDao reportSettingsDao) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideReportSettingsRepository(reportSettingsDao));
  }
}
