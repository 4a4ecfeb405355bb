/*
 * Builds ReportSettingsViewModel objects for Dagger from five report settings use cases: showing
 * on the map, sound settings, insert, read all and read by id. The constructor and create only
 * store five providers. get then pulls one value from each and passes all five to newInstance,
 * which calls the ViewModel constructor and returns a new object on each call. Other code can call
 * newInstance directly with use cases already at hand.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings;

import com.zensatec.domain.usecase.database.reportSettings.GetAllReportSettingsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase;
import com.zensatec.domain.usecase.database.reportSettings.InsertReportSettingsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.UpdateShowOnMapUseCase;
import com.zensatec.domain.usecase.database.reportSettings.UpdateSoundSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSettingsViewModel_Factory implements Factory<ReportSettingsViewModel> {
  /**
   * Each of the five provider fields is read only in get, once per ViewModel built, in declaration
   * order.
   */
  private final Provider<UpdateShowOnMapUseCase> updateShowOnMapUseCaseProvider;

  private final Provider<UpdateSoundSettingsUseCase> updateSoundSettingsUseCaseProvider;

  private final Provider<InsertReportSettingsUseCase> insertReportSettingsUseCaseProvider;

  private final Provider<GetAllReportSettingsUseCase> getAllReportSettingsUseCaseProvider;

  private final Provider<GetReportSettingsByIdUseCase> getReportSettingsByIdUseCaseProvider;

  public ReportSettingsViewModel_Factory(
      Provider<UpdateShowOnMapUseCase> updateShowOnMapUseCaseProvider,
      Provider<UpdateSoundSettingsUseCase> updateSoundSettingsUseCaseProvider,
      Provider<InsertReportSettingsUseCase> insertReportSettingsUseCaseProvider,
      Provider<GetAllReportSettingsUseCase> getAllReportSettingsUseCaseProvider,
      Provider<GetReportSettingsByIdUseCase> getReportSettingsByIdUseCaseProvider) {
    this.updateShowOnMapUseCaseProvider = updateShowOnMapUseCaseProvider;
    this.updateSoundSettingsUseCaseProvider = updateSoundSettingsUseCaseProvider;
    this.insertReportSettingsUseCaseProvider = insertReportSettingsUseCaseProvider;
    this.getAllReportSettingsUseCaseProvider = getAllReportSettingsUseCaseProvider;
    this.getReportSettingsByIdUseCaseProvider = getReportSettingsByIdUseCaseProvider;
  }

  @Override
  public ReportSettingsViewModel get() {
    // Providers are asked left to right in this order, which is also the constructor's parameter
    // order; a provider that throws stops the build before the ViewModel exists.
    return newInstance(updateShowOnMapUseCaseProvider.get(), updateSoundSettingsUseCaseProvider.get(), insertReportSettingsUseCaseProvider.get(), getAllReportSettingsUseCaseProvider.get(), getReportSettingsByIdUseCaseProvider.get());
  }

  public static ReportSettingsViewModel_Factory create(
      Provider<UpdateShowOnMapUseCase> updateShowOnMapUseCaseProvider,
      Provider<UpdateSoundSettingsUseCase> updateSoundSettingsUseCaseProvider,
      Provider<InsertReportSettingsUseCase> insertReportSettingsUseCaseProvider,
      Provider<GetAllReportSettingsUseCase> getAllReportSettingsUseCaseProvider,
      Provider<GetReportSettingsByIdUseCase> getReportSettingsByIdUseCaseProvider) {
    // Static entry point equivalent to the constructor; it makes a new factory on each call rather
    // than sharing one.
    return new ReportSettingsViewModel_Factory(updateShowOnMapUseCaseProvider, updateSoundSettingsUseCaseProvider, insertReportSettingsUseCaseProvider, getAllReportSettingsUseCaseProvider, getReportSettingsByIdUseCaseProvider);
  }

  public static ReportSettingsViewModel newInstance(UpdateShowOnMapUseCase updateShowOnMapUseCase,
      UpdateSoundSettingsUseCase updateSoundSettingsUseCase,
      InsertReportSettingsUseCase insertReportSettingsUseCase,
      GetAllReportSettingsUseCase getAllReportSettingsUseCase,
      GetReportSettingsByIdUseCase getReportSettingsByIdUseCase) {
    // All five parameter types differ, so an argument put in the wrong place fails to compile
    // rather than wiring the wrong use case.
    return new ReportSettingsViewModel(updateShowOnMapUseCase, updateSoundSettingsUseCase, insertReportSettingsUseCase, getAllReportSettingsUseCase, getReportSettingsByIdUseCase);
  }
}
