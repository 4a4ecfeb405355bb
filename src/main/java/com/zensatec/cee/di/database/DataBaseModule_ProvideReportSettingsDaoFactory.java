/*
 * Mirrors the other DAO factories: get() resolves a CoreDatabase through databaseProvider and
 * hands it to the static provideReportSettingsDao, which delegates to the DataBaseModule object,
 * so the factory keeps only the provider.
 */
package com.zensatec.cee.di.database;

import com.zensatec.data.database.dao.ReportSettingsDao;
import com.zensatec.data.database.roomDatabase.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReportSettingsDao from DataBaseModule on each get() call; the component decides the
 * scope.
 */
public final class DataBaseModule_ProvideReportSettingsDaoFactory implements Factory<ReportSettingsDao> {
  private final Provider<CoreDatabase> databaseProvider;

  public DataBaseModule_ProvideReportSettingsDaoFactory(Provider<CoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Nothing is cached: each call gives whatever the module returns for the database the provider
   * yields at that time.
   */
  @Override
  public ReportSettingsDao get() {
    return provideReportSettingsDao(databaseProvider.get());
  }

  public static DataBaseModule_ProvideReportSettingsDaoFactory create(Provider<CoreDatabase> databaseProvider) {
    return new DataBaseModule_ProvideReportSettingsDaoFactory(databaseProvider);
  }

  /**
   * Usable without a factory when a CoreDatabase is already at hand.
   */
  public static ReportSettingsDao provideReportSettingsDao(CoreDatabase database) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideReportSettingsDao(database));
  }
}
