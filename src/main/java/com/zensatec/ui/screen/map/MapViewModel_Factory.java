/*
 * Builds MapViewModel instances for Dagger from twenty-six providers: the Application plus use
 * cases drawn from the location, remote, userInfo, dataStore, database and billboards packages.
 * The constructor and create only store the providers, so no use case is requested until a view
 * model is; get then asks every provider once and passes the results by position to newInstance,
 * which calls the view model constructor. The same ordered list appears in every parameter list
 * and call here, and all of them must change together when a dependency is added, removed or
 * moved.
 */
package com.zensatec.ui.screen.map;

import android.app.Application;

import com.zensatec.domain.usecase.billboards.GetBillboardsUseCase;
import com.zensatec.domain.usecase.billboards.SetBillboardViewUseCase;
import com.zensatec.domain.usecase.billboards.SetOpenedViewsUseCase;
import com.zensatec.domain.usecase.billboards.SetUniqueViewsUseCase;
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase;
import com.zensatec.domain.usecase.dataStore.GetSoundIconUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase;
import com.zensatec.domain.usecase.dataStore.SetSoundIconUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserOnboardingUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserStatisticsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.GetAllReportSettingsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase;
import com.zensatec.domain.usecase.database.reportSettings.InsertReportSettingsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.UpdateSoundSettingsUseCase;
import com.zensatec.domain.usecase.database.trip.SaveTripUseCase;
import com.zensatec.domain.usecase.location.GetLocationEnabledUseCase;
import com.zensatec.domain.usecase.location.GetUpdatedLocationUseCase;
import com.zensatec.domain.usecase.remote.AddReportFeedbackUseCase;
import com.zensatec.domain.usecase.remote.DeleteReportUseCase;
import com.zensatec.domain.usecase.remote.GetOverpassDataUseCase;
import com.zensatec.domain.usecase.remote.GetReportInfoUseCase;
import com.zensatec.domain.usecase.remote.GetReportTypeByGeofenceIdUseCase;
import com.zensatec.domain.usecase.remote.GetReportsUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state beyond the providers, so repeated get calls differ only in what the providers
 * return; each call still constructs a new MapViewModel.
 */
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Application is first in every argument list here, matching the first MapViewModel constructor
   * parameter.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The two location package providers sit second and third in every argument list.
   */
  private final Provider<GetUpdatedLocationUseCase> getUpdatedLocationUseCaseProvider;

  private final Provider<GetLocationEnabledUseCase> getLocationEnabledUseCaseProvider;

  /**
   * Six providers come from the remote package: this one, the three after it, deleteReport and
   * getReportTypeByGeofenceId. They are not contiguous because field order follows the view model
   * constructor, not the package.
   */
  private final Provider<GetOverpassDataUseCase> getOverpassDataUseCaseProvider;

  private final Provider<GetReportsUseCase> getReportsUseCaseProvider;

  private final Provider<GetReportInfoUseCase> getReportInfoUseCaseProvider;

  private final Provider<AddReportFeedbackUseCase> addReportFeedbackUseCaseProvider;

  /**
   * The only provider from the userInfo package; it sits between remote report providers, so
   * moving it means changing its position in every list at once.
   */
  private final Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  private final Provider<DeleteReportUseCase> deleteReportUseCaseProvider;

  /**
   * The map and cursor URL use case types are also taken by TripHistoryViewModel_Factory, there in
   * reverse order; each factory follows its own view model's constructor, and whether both view
   * models get the same objects depends on how those types are bound.
   */
  private final Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider;

  private final Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider;

  /**
   * Third of seven dataStore providers; the others are the two URL providers above and the
   * language, onboarding and two sound icon providers further down.
   */
  private final Provider<SetUserStatisticsUseCase> setUserStatisticsUseCaseProvider;

  /**
   * The only provider from the trip database package; the four after it all come from the
   * reportSettings database package.
   */
  private final Provider<SaveTripUseCase> saveTripUseCaseProvider;

  private final Provider<GetAllReportSettingsUseCase> getAllReportSettingsUseCaseProvider;

  private final Provider<UpdateSoundSettingsUseCase> updateSoundSettingsUseCaseProvider;

  private final Provider<InsertReportSettingsUseCase> insertReportSettingsUseCaseProvider;

  private final Provider<GetReportSettingsByIdUseCase> getReportSettingsByIdUseCaseProvider;

  /**
   * Belongs to the remote package despite following the report settings group; its place matches
   * the eighteenth constructor argument.
   */
  private final Provider<GetReportTypeByGeofenceIdUseCase> getReportTypeByGeofenceIdUseCaseProvider;

  /**
   * The language and onboarding dataStore providers are the nineteenth and twentieth arguments,
   * between the geofence provider and the billboards group.
   */
  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  private final Provider<SetUserOnboardingUseCase> setUserOnboardingUseCaseProvider;

  /**
   * The four billboards providers, this one through setUniqueViews, are contiguous at positions
   * twenty-one to twenty-four.
   */
  private final Provider<GetBillboardsUseCase> getBillboardsUseCaseProvider;

  private final Provider<SetBillboardViewUseCase> setBillboardViewUseCaseProvider;

  private final Provider<SetOpenedViewsUseCase> setOpenedViewsUseCaseProvider;

  private final Provider<SetUniqueViewsUseCase> setUniqueViewsUseCaseProvider;

  /**
   * The sound icon setter and getter are the last two arguments in every list, setter first.
   */
  private final Provider<SetSoundIconUseCase> setSoundIconUseCaseProvider;

  private final Provider<GetSoundIconUseCase> getSoundIconUseCaseProvider;

  /**
   * Only assigns; no provider is called and none is checked for null, so a null provider first
   * shows up as a NullPointerException inside get.
   */
  public MapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUpdatedLocationUseCase> getUpdatedLocationUseCaseProvider,
      Provider<GetLocationEnabledUseCase> getLocationEnabledUseCaseProvider,
      Provider<GetOverpassDataUseCase> getOverpassDataUseCaseProvider,
      Provider<GetReportsUseCase> getReportsUseCaseProvider,
      Provider<GetReportInfoUseCase> getReportInfoUseCaseProvider,
      Provider<AddReportFeedbackUseCase> addReportFeedbackUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<DeleteReportUseCase> deleteReportUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<SetUserStatisticsUseCase> setUserStatisticsUseCaseProvider,
      Provider<SaveTripUseCase> saveTripUseCaseProvider,
      Provider<GetAllReportSettingsUseCase> getAllReportSettingsUseCaseProvider,
      Provider<UpdateSoundSettingsUseCase> updateSoundSettingsUseCaseProvider,
      Provider<InsertReportSettingsUseCase> insertReportSettingsUseCaseProvider,
      Provider<GetReportSettingsByIdUseCase> getReportSettingsByIdUseCaseProvider,
      Provider<GetReportTypeByGeofenceIdUseCase> getReportTypeByGeofenceIdUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider,
      Provider<SetUserOnboardingUseCase> setUserOnboardingUseCaseProvider,
      Provider<GetBillboardsUseCase> getBillboardsUseCaseProvider,
      Provider<SetBillboardViewUseCase> setBillboardViewUseCaseProvider,
      Provider<SetOpenedViewsUseCase> setOpenedViewsUseCaseProvider,
      Provider<SetUniqueViewsUseCase> setUniqueViewsUseCaseProvider,
      Provider<SetSoundIconUseCase> setSoundIconUseCaseProvider,
      Provider<GetSoundIconUseCase> getSoundIconUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getUpdatedLocationUseCaseProvider = getUpdatedLocationUseCaseProvider;
    this.getLocationEnabledUseCaseProvider = getLocationEnabledUseCaseProvider;
    this.getOverpassDataUseCaseProvider = getOverpassDataUseCaseProvider;
    this.getReportsUseCaseProvider = getReportsUseCaseProvider;
    this.getReportInfoUseCaseProvider = getReportInfoUseCaseProvider;
    this.addReportFeedbackUseCaseProvider = addReportFeedbackUseCaseProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.deleteReportUseCaseProvider = deleteReportUseCaseProvider;
    this.getUserMapUrlUseCaseProvider = getUserMapUrlUseCaseProvider;
    this.getUserCursorUrlUseCaseProvider = getUserCursorUrlUseCaseProvider;
    this.setUserStatisticsUseCaseProvider = setUserStatisticsUseCaseProvider;
    this.saveTripUseCaseProvider = saveTripUseCaseProvider;
    this.getAllReportSettingsUseCaseProvider = getAllReportSettingsUseCaseProvider;
    this.updateSoundSettingsUseCaseProvider = updateSoundSettingsUseCaseProvider;
    this.insertReportSettingsUseCaseProvider = insertReportSettingsUseCaseProvider;
    this.getReportSettingsByIdUseCaseProvider = getReportSettingsByIdUseCaseProvider;
    this.getReportTypeByGeofenceIdUseCaseProvider = getReportTypeByGeofenceIdUseCaseProvider;
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
    this.setUserOnboardingUseCaseProvider = setUserOnboardingUseCaseProvider;
    this.getBillboardsUseCaseProvider = getBillboardsUseCaseProvider;
    this.setBillboardViewUseCaseProvider = setBillboardViewUseCaseProvider;
    this.setOpenedViewsUseCaseProvider = setOpenedViewsUseCaseProvider;
    this.setUniqueViewsUseCaseProvider = setUniqueViewsUseCaseProvider;
    this.setSoundIconUseCaseProvider = setSoundIconUseCaseProvider;
    this.getSoundIconUseCaseProvider = getSoundIconUseCaseProvider;
  }

  @Override
  public MapViewModel get() {
    // Java evaluates arguments left to right, so the twenty-six providers are asked in field
    // order; if any throws, the rest are skipped and no view model is created. Every call asks
    // each provider again, so whether successive MapViewModels share use case objects depends
    // entirely on how each type is bound.
    return newInstance(applicationProvider.get(), getUpdatedLocationUseCaseProvider.get(), getLocationEnabledUseCaseProvider.get(), getOverpassDataUseCaseProvider.get(), getReportsUseCaseProvider.get(), getReportInfoUseCaseProvider.get(), addReportFeedbackUseCaseProvider.get(), getUserTypeUseCaseProvider.get(), deleteReportUseCaseProvider.get(), getUserMapUrlUseCaseProvider.get(), getUserCursorUrlUseCaseProvider.get(), setUserStatisticsUseCaseProvider.get(), saveTripUseCaseProvider.get(), getAllReportSettingsUseCaseProvider.get(), updateSoundSettingsUseCaseProvider.get(), insertReportSettingsUseCaseProvider.get(), getReportSettingsByIdUseCaseProvider.get(), getReportTypeByGeofenceIdUseCaseProvider.get(), getAppLanguageUseCaseProvider.get(), setUserOnboardingUseCaseProvider.get(), getBillboardsUseCaseProvider.get(), setBillboardViewUseCaseProvider.get(), setOpenedViewsUseCaseProvider.get(), setUniqueViewsUseCaseProvider.get(), setSoundIconUseCaseProvider.get(), getSoundIconUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that hand out one
   * shared instance, because this one carries the providers it is given.
   */
  public static MapViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUpdatedLocationUseCase> getUpdatedLocationUseCaseProvider,
      Provider<GetLocationEnabledUseCase> getLocationEnabledUseCaseProvider,
      Provider<GetOverpassDataUseCase> getOverpassDataUseCaseProvider,
      Provider<GetReportsUseCase> getReportsUseCaseProvider,
      Provider<GetReportInfoUseCase> getReportInfoUseCaseProvider,
      Provider<AddReportFeedbackUseCase> addReportFeedbackUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<DeleteReportUseCase> deleteReportUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<SetUserStatisticsUseCase> setUserStatisticsUseCaseProvider,
      Provider<SaveTripUseCase> saveTripUseCaseProvider,
      Provider<GetAllReportSettingsUseCase> getAllReportSettingsUseCaseProvider,
      Provider<UpdateSoundSettingsUseCase> updateSoundSettingsUseCaseProvider,
      Provider<InsertReportSettingsUseCase> insertReportSettingsUseCaseProvider,
      Provider<GetReportSettingsByIdUseCase> getReportSettingsByIdUseCaseProvider,
      Provider<GetReportTypeByGeofenceIdUseCase> getReportTypeByGeofenceIdUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider,
      Provider<SetUserOnboardingUseCase> setUserOnboardingUseCaseProvider,
      Provider<GetBillboardsUseCase> getBillboardsUseCaseProvider,
      Provider<SetBillboardViewUseCase> setBillboardViewUseCaseProvider,
      Provider<SetOpenedViewsUseCase> setOpenedViewsUseCaseProvider,
      Provider<SetUniqueViewsUseCase> setUniqueViewsUseCaseProvider,
      Provider<SetSoundIconUseCase> setSoundIconUseCaseProvider,
      Provider<GetSoundIconUseCase> getSoundIconUseCaseProvider) {
    return new MapViewModel_Factory(applicationProvider, getUpdatedLocationUseCaseProvider, getLocationEnabledUseCaseProvider, getOverpassDataUseCaseProvider, getReportsUseCaseProvider, getReportInfoUseCaseProvider, addReportFeedbackUseCaseProvider, getUserTypeUseCaseProvider, deleteReportUseCaseProvider, getUserMapUrlUseCaseProvider, getUserCursorUrlUseCaseProvider, setUserStatisticsUseCaseProvider, saveTripUseCaseProvider, getAllReportSettingsUseCaseProvider, updateSoundSettingsUseCaseProvider, insertReportSettingsUseCaseProvider, getReportSettingsByIdUseCaseProvider, getReportTypeByGeofenceIdUseCaseProvider, getAppLanguageUseCaseProvider, setUserOnboardingUseCaseProvider, getBillboardsUseCaseProvider, setBillboardViewUseCaseProvider, setOpenedViewsUseCaseProvider, setUniqueViewsUseCaseProvider, setSoundIconUseCaseProvider, getSoundIconUseCaseProvider);
  }

  /**
   * Takes the dependencies themselves rather than providers, so a caller that already holds them
   * can build a MapViewModel without a factory; get also ends here.
   */
  public static MapViewModel newInstance(Application application,
      GetUpdatedLocationUseCase getUpdatedLocationUseCase,
      GetLocationEnabledUseCase getLocationEnabledUseCase,
      GetOverpassDataUseCase getOverpassDataUseCase, GetReportsUseCase getReportsUseCase,
      GetReportInfoUseCase getReportInfoUseCase, AddReportFeedbackUseCase addReportFeedbackUseCase,
      GetUserTypeUseCase getUserTypeUseCase, DeleteReportUseCase deleteReportUseCase,
      GetUserMapUrlUseCase getUserMapUrlUseCase, GetUserCursorUrlUseCase getUserCursorUrlUseCase,
      SetUserStatisticsUseCase setUserStatisticsUseCase, SaveTripUseCase saveTripUseCase,
      GetAllReportSettingsUseCase getAllReportSettingsUseCase,
      UpdateSoundSettingsUseCase updateSoundSettingsUseCase,
      InsertReportSettingsUseCase insertReportSettingsUseCase,
      GetReportSettingsByIdUseCase getReportSettingsByIdUseCase,
      GetReportTypeByGeofenceIdUseCase getReportTypeByGeofenceIdUseCase,
      GetAppLanguageUseCase getAppLanguageUseCase, SetUserOnboardingUseCase setUserOnboardingUseCase,
      GetBillboardsUseCase getBillboardsUseCase, SetBillboardViewUseCase setBillboardViewUseCase,
      SetOpenedViewsUseCase setOpenedViewsUseCase, SetUniqueViewsUseCase setUniqueViewsUseCase,
      SetSoundIconUseCase setSoundIconUseCase, GetSoundIconUseCase getSoundIconUseCase) {
    // A new MapViewModel on every call; nothing is cached, so the result's lifetime is up to
    // whoever called get or newInstance.
    return new MapViewModel(application, getUpdatedLocationUseCase, getLocationEnabledUseCase, getOverpassDataUseCase, getReportsUseCase, getReportInfoUseCase, addReportFeedbackUseCase, getUserTypeUseCase, deleteReportUseCase, getUserMapUrlUseCase, getUserCursorUrlUseCase, setUserStatisticsUseCase, saveTripUseCase, getAllReportSettingsUseCase, updateSoundSettingsUseCase, insertReportSettingsUseCase, getReportSettingsByIdUseCase, getReportTypeByGeofenceIdUseCase, getAppLanguageUseCase, setUserOnboardingUseCase, getBillboardsUseCase, setBillboardViewUseCase, setOpenedViewsUseCase, setUniqueViewsUseCase, setSoundIconUseCase, getSoundIconUseCase);
  }
}
