/*
 * Builds the application's object graph as a chain of nested components. A single root comes from
 * its Builder, then an activity-retained component, then activity, fragment, view and ViewModel
 * components, plus a service component hung directly off the root. Each child holds plain
 * references to its ancestors, so every lookup ends at the one root. The root keeps seventeen
 * lazily created single instances behind memoizing providers, and builds every other repository,
 * data source and use case anew on each call. ViewModels are reached through a class-name-keyed
 * map whose providers build a new ViewModel with fresh use cases on each get().
 */
package com.zensatec.cee;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.zensatec.cee.di.AppModule;
import com.zensatec.cee.di.AppModule_BuildSignInRequestFactory;
import com.zensatec.cee.di.AppModule_ProvideContextFactory;
import com.zensatec.cee.di.AppModule_ProvideOneTapClientFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideBillboardRewardDaoFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideBillboardRewardRepositoryFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideCoreDatabaseFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideReportSettingsDaoFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideReportSettingsRepositoryFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideTripDaoFactory;
import com.zensatec.cee.di.database.DataBaseModule_ProvideTripRepositoryFactory;
import com.zensatec.cee.di.preference.DataStoreModule_ProvidePreferenceDataStoreFactory;
import com.zensatec.cee.di.remote.ApiModule_ProvideFusedLocationProviderClientFactory;
import com.zensatec.cee.di.remote.ApiModule_ProvideOverpassApiFactory;
import com.zensatec.cee.di.remote.RetrofitModule_ProvideOverpassRetrofitFactory;
import com.zensatec.cee.di.remoteService.RemoteServiceProviders_ProvideFirebaseMessagingFactory;
import com.zensatec.cee.di.remoteService.RemoteServiceProviders_ProviderFirebaseFirestoreFactory;
import com.zensatec.cee.di.remoteService.RemoteServiceProviders_ProviderFirebaseStorageFactory;
import com.zensatec.cee.di.repository.RepositoryProviders_ProvideFirebaseAuthFactory;
import com.zensatec.data.database.dao.BillboardRewardDao;
import com.zensatec.data.database.dao.ReportSettingsDao;
import com.zensatec.data.database.dao.TripDao;
import com.zensatec.data.database.roomDatabase.CoreDatabase;
import com.zensatec.data.local.CountryLocalSource;
import com.zensatec.data.local.UserLocalSource;
import com.zensatec.data.local.UtilLocalSource;
import com.zensatec.data.location.LocationProviderSource;
import com.zensatec.data.remote.AuthRemoteSource;
import com.zensatec.data.remote.BillboardRemoteSource;
import com.zensatec.data.remote.CarRegistrationRemoteSource;
import com.zensatec.data.remote.CeeStoreRemoteSource;
import com.zensatec.data.remote.HelpRemoteSource;
import com.zensatec.data.remote.OverpassRemoteSource;
import com.zensatec.data.remote.ReportsRemoteSource;
import com.zensatec.data.remote.TermsAndPrivacyRemoteSource;
import com.zensatec.data.remote.UserInfoRemoteSource;
import com.zensatec.data.remote.api.OverpassApi;
import com.zensatec.data.repositoryImpl.AuthRepositoryImpl;
import com.zensatec.data.repositoryImpl.BillboardRepositoryImpl;
import com.zensatec.data.repositoryImpl.CarRegistrationRepositoryImpl;
import com.zensatec.data.repositoryImpl.CountryRepositoryImpl;
import com.zensatec.data.repositoryImpl.HelpRepositoryImpl;
import com.zensatec.data.repositoryImpl.LocationRepositoryImpl;
import com.zensatec.data.repositoryImpl.OverpassRepositoryImpl;
import com.zensatec.data.repositoryImpl.ReportsRepositoryImpl;
import com.zensatec.data.repositoryImpl.TermsAndPrivacyRepositoryImpl;
import com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl;
import com.zensatec.data.repositoryImpl.UserStoreRepositoryImpl;
import com.zensatec.data.repositoryImpl.UtilityRepositoryImpl;
import com.zensatec.domain.repository.localDb.BillboardRewardRepository;
import com.zensatec.domain.repository.localDb.ReportSettingsRepository;
import com.zensatec.domain.repository.localDb.TripRepository;
import com.zensatec.domain.usecase.GetCountriesUseCase;
import com.zensatec.domain.usecase.authentication.RegisterUserUseCase;
import com.zensatec.domain.usecase.authentication.SignOutUseCase;
import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase;
import com.zensatec.domain.usecase.billboards.GetBillboardsUseCase;
import com.zensatec.domain.usecase.billboards.SetBillboardViewUseCase;
import com.zensatec.domain.usecase.billboards.SetCallClickUseCase;
import com.zensatec.domain.usecase.billboards.SetInfoClickUseCase;
import com.zensatec.domain.usecase.billboards.SetOpenedViewsUseCase;
import com.zensatec.domain.usecase.billboards.SetUniqueViewsUseCase;
import com.zensatec.domain.usecase.billboards.SetVideoViewUseCase;
import com.zensatec.domain.usecase.ceeStore.GetCursorStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.GetGiftSparksUseCase;
import com.zensatec.domain.usecase.ceeStore.GetGiveawaysUseCase;
import com.zensatec.domain.usecase.ceeStore.GetMapStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.GetParticipatedGiveawaysUseCase;
import com.zensatec.domain.usecase.ceeStore.GetPurchasedStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.GetSpeedometerStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.ParticipateInGiveawayUseCase;
import com.zensatec.domain.usecase.ceeStore.SetPurchaseStyleUseCase;
import com.zensatec.domain.usecase.ceeStore.SetRewardCoinUseCase;
import com.zensatec.domain.usecase.ceeStore.UpdateGiftSparksUseCase;
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase;
import com.zensatec.domain.usecase.dataStore.GetSoundIconUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserOnboardingUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserStatisticsUseCase;
import com.zensatec.domain.usecase.dataStore.GetWelcomeMessageUseCase;
import com.zensatec.domain.usecase.dataStore.SetAppLanguageUseCase;
import com.zensatec.domain.usecase.dataStore.SetSoundIconUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserMapUrlUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserOnboardingUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserStatisticsUseCase;
import com.zensatec.domain.usecase.dataStore.SetWelcomeMessageUseCase;
import com.zensatec.domain.usecase.database.billboardReward.GetBillboardRewardByIdUseCase;
import com.zensatec.domain.usecase.database.billboardReward.InsertBillboardRewardUseCase;
import com.zensatec.domain.usecase.database.billboardReward.UpdateBillboardRewardDateUseCase;
import com.zensatec.domain.usecase.database.reportSettings.GetAllReportSettingsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase;
import com.zensatec.domain.usecase.database.reportSettings.InsertReportSettingsUseCase;
import com.zensatec.domain.usecase.database.reportSettings.UpdateShowOnMapUseCase;
import com.zensatec.domain.usecase.database.reportSettings.UpdateSoundSettingsUseCase;
import com.zensatec.domain.usecase.database.trip.DeleteTripUseCase;
import com.zensatec.domain.usecase.database.trip.GetAllTripsUseCase;
import com.zensatec.domain.usecase.database.trip.GetTripByIdUseCase;
import com.zensatec.domain.usecase.database.trip.SaveTripUseCase;
import com.zensatec.domain.usecase.database.trip.UpdateTripFavoriteUseCase;
import com.zensatec.domain.usecase.database.trip.UpdateTripNameUseCase;
import com.zensatec.domain.usecase.location.GetLocationEnabledUseCase;
import com.zensatec.domain.usecase.location.GetUpdatedLocationUseCase;
import com.zensatec.domain.usecase.remote.AddReportFeedbackUseCase;
import com.zensatec.domain.usecase.remote.AddReportUseCase;
import com.zensatec.domain.usecase.remote.DeleteReportUseCase;
import com.zensatec.domain.usecase.remote.GetHelpQuestionsUseCase;
import com.zensatec.domain.usecase.remote.GetOverpassDataUseCase;
import com.zensatec.domain.usecase.remote.GetReportInfoUseCase;
import com.zensatec.domain.usecase.remote.GetReportTypeByGeofenceIdUseCase;
import com.zensatec.domain.usecase.remote.GetReportsUseCase;
import com.zensatec.domain.usecase.remote.GetTermsAndPrivacyUseCase;
import com.zensatec.domain.usecase.remote.fines.AddCarRegistrationUseCase;
import com.zensatec.domain.usecase.remote.fines.DeleteCarRegistrationUseCase;
import com.zensatec.domain.usecase.remote.fines.GetCarRegistrationsUseCase;
import com.zensatec.domain.usecase.remote.fines.GetFinesUseCase;
import com.zensatec.domain.usecase.remote.fines.GetUserCarLimitUseCase;
import com.zensatec.domain.usecase.remote.fines.SetUserCarLimitUseCase;
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserIdUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserInfoUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserReportsCountUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserTypeUseCase;
import com.zensatec.domain.usecase.userInfo.GetUsernameUseCase;
import com.zensatec.domain.usecase.userInfo.SetUsernameUseCase;
import com.zensatec.domain.usecase.userInfo.UpdateUserInfoUseCase;
import com.zensatec.ui.MainActivity;
import com.zensatec.ui.route.graph.MainGraphViewModel;
import com.zensatec.ui.route.graph.MainGraphViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.auth.signUp.SignUpViewModel;
import com.zensatec.ui.screen.auth.signUp.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.ceeStore.BaseStoreViewModel;
import com.zensatec.ui.screen.ceeStore.BaseStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel;
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel;
import com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel;
import com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.map.MapViewModel;
import com.zensatec.ui.screen.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel;
import com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.map.components.billboard.BillboardViewModel;
import com.zensatec.ui.screen.map.components.billboard.BillboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.MenuViewModel;
import com.zensatec.ui.screen.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel;
import com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.fines.FinesViewModel;
import com.zensatec.ui.screen.menu.fines.FinesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.settings.help.HelpViewModel;
import com.zensatec.ui.screen.menu.settings.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.settings.language.LanguageViewModel;
import com.zensatec.ui.screen.menu.settings.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel;
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel;
import com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zensatec.ui.screen.sharedViewModels.AddReportViewModel;
import com.zensatec.ui.screen.sharedViewModels.AddReportViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state itself. The private constructor prevents instances, so builder() is the only way
 * into the graph.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Building twice yields two independent roots, each with its
   * own memoized providers, and nothing is shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root needs. Setters may be called in any order and more than
   * once, and the last value set wins.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() then substitutes a default instance.
     */
    private AppModule appModule;

    /**
     * Has no default, so build() fails if this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once on null. The only way to leave the module
      // unset is therefore not to call this setter.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Rejects null immediately, like appModule(...). The actual "was it set" check happens later
      // in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppModule is optional, while ApplicationContextModule is required because it supplies the
     * Application behind every context-based binding and behind the ViewModels that take the
     * Application.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        // A default-constructed AppModule is kept in the Builder, so a second build() reuses this
        // same default object.
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called. The check
      // runs after the AppModule default, so only the context module can fail here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The Builder keeps its module references. A second build() would create another root that
      // shares these module objects but has fresh, empty providers.
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  /**
   * Root component for the whole graph. Its provider fields are assigned only in initialize(),
   * during construction, and are read from every child component through the singletonCImpl
   * reference each child holds.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Passed to AppModule's provider methods by context(), signInClient() and the sign-in request
     * binding.
     */
    private final AppModule appModule;

    /**
     * Supplies the Application for context(), for the location, DataStore and database bindings,
     * and for the ViewModels that take the Application.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to child builders and switching providers. The nested classes are
     * static and have no implicit outer instance, so they reach the root only through a stored
     * reference like this.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field here wraps a SwitchingProvider in DoubleCheck. The first get() builds
     * the object and every later call, from any thread, returns that same object for the root's
     * lifetime.
     */
    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<FirebaseFirestore> providerFirebaseFirestoreProvider;

    private Provider<FirebaseStorage> providerFirebaseStorageProvider;

    /**
     * The only repository implementation memoized at the root. Every use case built on it, in any
     * ViewModel, shares one instance and one UserInfoRemoteSource.
     */
    private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    /**
     * Read only by the OverpassApi binding; nothing else in this graph asks for Retrofit.
     */
    private Provider<Retrofit> provideOverpassRetrofitProvider;

    private Provider<OverpassApi> provideOverpassApiProvider;

    /**
     * One DataStore backs every UtilLocalSource and UserLocalSource the helpers create, even
     * though those sources are rebuilt on each call.
     */
    private Provider<DataStore<Preferences>> providePreferenceDataStoreProvider;

    /**
     * Single database instance behind all three DAO providers; whichever DAO is requested first
     * opens it.
     */
    private Provider<CoreDatabase> provideCoreDatabaseProvider;

    private Provider<BillboardRewardDao> provideBillboardRewardDaoProvider;

    private Provider<BillboardRewardRepository> provideBillboardRewardRepositoryProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<TripDao> provideTripDaoProvider;

    private Provider<TripRepository> provideTripRepositoryProvider;

    private Provider<ReportSettingsDao> provideReportSettingsDaoProvider;

    private Provider<ReportSettingsRepository> provideReportSettingsRepositoryProvider;

    /**
     * Memoized, so every SignUpViewModel receives the same request object. The SignInClient, by
     * contrast, is requested anew through signInClient() each time.
     */
    private Provider<BeginSignInRequest> buildSignInRequestProvider;

    /**
     * Stores the modules, then wires the providers. No binding is instantiated here; each waits
     * for its first get().
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    /**
     * Builds a new remote source per call, but its only caller is case 0, which sits behind
     * DoubleCheck, so in practice it runs once per root.
     */
    private UserInfoRemoteSource userInfoRemoteSource() {
      return new UserInfoRemoteSource(provideFirebaseAuthProvider.get(), providerFirebaseFirestoreProvider.get(), providerFirebaseStorageProvider.get());
    }

    /**
     * Recomputed on every call by passing the Application to AppModule's provider; nothing caches
     * it. The location client, DataStore and database instead take their context straight from
     * ApplicationContextModule and so bypass AppModule.
     */
    private Context context() {
      return AppModule_ProvideContextFactory.provideContext(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * A new source per call, with a context from context(). Every instance shares the single
     * FusedLocationProviderClient.
     */
    private LocationProviderSource locationProviderSource() {
      return new LocationProviderSource(context(), provideFusedLocationProviderClientProvider.get());
    }

    /**
     * Called by two use-case helpers. MapViewModel needs both use cases, so one MapViewModel ends
     * up holding two separate LocationRepositoryImpl objects over the same location client.
     */
    private LocationRepositoryImpl locationRepositoryImpl() {
      return new LocationRepositoryImpl(locationProviderSource());
    }

    /**
     * Each call yields a new source bound to the one OverpassApi. On the first such call,
     * provideOverpassApiProvider.get() runs case 5, which itself runs case 6 to build Retrofit.
     */
    private OverpassRemoteSource overpassRemoteSource() {
      return new OverpassRemoteSource(provideOverpassApiProvider.get());
    }

    private OverpassRepositoryImpl overpassRepositoryImpl() {
      return new OverpassRepositoryImpl(overpassRemoteSource());
    }

    /**
     * A new source per call; all of them share the memoized FirebaseAuth and FirebaseFirestore.
     */
    private ReportsRemoteSource reportsRemoteSource() {
      return new ReportsRemoteSource(provideFirebaseAuthProvider.get(), providerFirebaseFirestoreProvider.get());
    }

    /**
     * Called by six use-case helpers. MapViewModel takes five of those use cases, so a single
     * MapViewModel holds five distinct ReportsRepositoryImpl objects, all over one FirebaseAuth
     * and one FirebaseFirestore.
     */
    private ReportsRepositoryImpl reportsRepositoryImpl() {
      return new ReportsRepositoryImpl(reportsRemoteSource());
    }

    /**
     * Calls AppModule's provider with a freshly computed context() on every call; nothing here
     * caches the result. It is reached both from authRemoteSource() and directly from
     * SignUpViewModel's case.
     */
    private SignInClient signInClient() {
      return AppModule_ProvideOneTapClientFactory.provideOneTapClient(appModule, context());
    }

    /**
     * Takes its own SignInClient from signInClient(). The SignUpViewModel's client and the one
     * inside RegisterUserUseCase's repository therefore come from two separate provider calls.
     */
    private AuthRemoteSource authRemoteSource() {
      return new AuthRemoteSource(signInClient(), provideFirebaseAuthProvider.get(), providerFirebaseFirestoreProvider.get());
    }

    /**
     * Each call builds the whole chain anew: repository, remote source and SignInClient. The
     * sign-out, auth-listener and registration use cases each get their own chain.
     */
    private AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepositoryImpl(authRemoteSource());
    }

    /**
     * New per call, over the shared DataStore.
     */
    private UtilLocalSource utilLocalSource() {
      return new UtilLocalSource(providePreferenceDataStoreProvider.get());
    }

    private UserLocalSource userLocalSource() {
      return new UserLocalSource(providePreferenceDataStoreProvider.get());
    }

    /**
     * Combines two new local sources per call. BaseStoreViewModel takes four use cases built on
     * this, the map and cursor URL getters and setters, so it holds four UtilityRepositoryImpl
     * objects backed by the one DataStore.
     */
    private UtilityRepositoryImpl utilityRepositoryImpl() {
      return new UtilityRepositoryImpl(utilLocalSource(), userLocalSource());
    }

    private CeeStoreRemoteSource ceeStoreRemoteSource() {
      return new CeeStoreRemoteSource(provideFirebaseAuthProvider.get(), providerFirebaseFirestoreProvider.get());
    }

    /**
     * Eleven store use-case helpers call this, and BaseStoreViewModel takes all eleven. It thus
     * constructs eleven UserStoreRepositoryImpl objects, each with its own CeeStoreRemoteSource,
     * all over one FirebaseAuth and Firestore.
     */
    private UserStoreRepositoryImpl userStoreRepositoryImpl() {
      return new UserStoreRepositoryImpl(ceeStoreRemoteSource());
    }

    private BillboardRemoteSource billboardRemoteSource() {
      // Needs context() besides the Firebase clients, so each billboard source gets a context
      // freshly obtained through AppModule.
      return new BillboardRemoteSource(context(), provideFirebaseAuthProvider.get(), providerFirebaseFirestoreProvider.get());
    }

    private BillboardRepositoryImpl billboardRepositoryImpl() {
      return new BillboardRepositoryImpl(billboardRemoteSource());
    }

    private CarRegistrationRemoteSource carRegistrationRemoteSource() {
      return new CarRegistrationRemoteSource(providerFirebaseFirestoreProvider.get());
    }

    private CarRegistrationRepositoryImpl carRegistrationRepositoryImpl() {
      // Reads Firestore twice, once inside the new CarRegistrationRemoteSource and once directly;
      // both reads return the same memoized instance. FirebaseMessaging is likewise created once
      // and shared.
      return new CarRegistrationRepositoryImpl(carRegistrationRemoteSource(), providerFirebaseFirestoreProvider.get(), provideFirebaseMessagingProvider.get());
    }

    private HelpRemoteSource helpRemoteSource() {
      return new HelpRemoteSource(providerFirebaseFirestoreProvider.get());
    }

    private HelpRepositoryImpl helpRepositoryImpl() {
      // A new repository and source per call, over the shared Firestore.
      return new HelpRepositoryImpl(helpRemoteSource());
    }

    private CountryRepositoryImpl countryRepositoryImpl() {
      // CountryLocalSource takes no arguments and is not shared, so each GetCountriesUseCase gets
      // its own.
      return new CountryRepositoryImpl(new CountryLocalSource());
    }

    private TermsAndPrivacyRemoteSource termsAndPrivacyRemoteSource() {
      return new TermsAndPrivacyRemoteSource(providerFirebaseFirestoreProvider.get());
    }

    private TermsAndPrivacyRepositoryImpl termsAndPrivacyRepositoryImpl() {
      // A new repository and source per call, over the shared Firestore.
      return new TermsAndPrivacyRepositoryImpl(termsAndPrivacyRemoteSource());
    }

    /**
     * Only wraps providers; nothing is built here. The switching providers read sibling provider
     * fields when get() runs, so all fields must be assigned before any get(). The constructor
     * guarantees this by finishing initialize() before the root is returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // The id selects the case in SwitchingProvider.get(). Ids do not follow field order (id 0 is
      // the user-info repository), so an id must be matched to its case by value, not by position.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 1));
      this.providerFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 2));
      this.providerFirebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStorage>(singletonCImpl, 3));
      // Assigned after the three Firebase providers that case 0 reaches through
      // userInfoRemoteSource().
      this.userInfoRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepositoryImpl>(singletonCImpl, 0));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 4));
      // Retrofit (id 6) is wired before OverpassApi (id 5), whose case calls
      // provideOverpassRetrofitProvider.get().
      this.provideOverpassRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.provideOverpassApiProvider = DoubleCheck.provider(new SwitchingProvider<OverpassApi>(singletonCImpl, 5));
      this.providePreferenceDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 7));
      // The database has id 10 but is assigned ahead of the billboard DAO (9) and repository (8)
      // built on it. The same dependency-first order repeats for trips (13, then 12) and report
      // settings (15, then 14).
      this.provideCoreDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreDatabase>(singletonCImpl, 10));
      this.provideBillboardRewardDaoProvider = DoubleCheck.provider(new SwitchingProvider<BillboardRewardDao>(singletonCImpl, 9));
      this.provideBillboardRewardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillboardRewardRepository>(singletonCImpl, 8));
      // FirebaseMessaging is read only by carRegistrationRepositoryImpl().
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonCImpl, 11));
      this.provideTripDaoProvider = DoubleCheck.provider(new SwitchingProvider<TripDao>(singletonCImpl, 13));
      this.provideTripRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TripRepository>(singletonCImpl, 12));
      this.provideReportSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReportSettingsDao>(singletonCImpl, 15));
      this.provideReportSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportSettingsRepository>(singletonCImpl, 14));
      // The sign-in request is the last root binding; id 16 is the highest case the root switch
      // handles.
      this.buildSignInRequestProvider = DoubleCheck.provider(new SwitchingProvider<BeginSignInRequest>(singletonCImpl, 16));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means this component contributes no Boolean value to this multibinding.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. A SavedStateHandleHolder must be supplied before build(),
      // or build() throws.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services attach directly to the root and skip the activity-retained level, so they can
      // reach only root-level bindings.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Empty body: building App through this component assigns nothing on it.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * One class serves all seventeen root bindings by switching on id, rather than one class per
     * binding. It is static and reaches the root only through the reference it stores.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; it must match one of the case labels in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Builds a new object on every call; memoization comes only from the DoubleCheck wrapper
        // in initialize(). The unchecked (T) cast is erased at run time, so an id paired with the
        // wrong type parameter fails with ClassCastException where the caller uses the value, not
        // here.
        switch (id) {
          case 0: // com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl 
          // Through userInfoRemoteSource() this triggers cases 1, 2 and 3 via their providers on
          // first use, in that order.
          return (T) new UserInfoRepositoryImpl(singletonCImpl.userInfoRemoteSource());

          case 1: // com.google.firebase.auth.FirebaseAuth 
          // Takes no arguments; the factory alone decides which FirebaseAuth instance is returned.
          return (T) RepositoryProviders_ProvideFirebaseAuthFactory.provideFirebaseAuth();

          case 2: // com.google.firebase.firestore.FirebaseFirestore 
          return (T) RemoteServiceProviders_ProviderFirebaseFirestoreFactory.providerFirebaseFirestore();

          case 3: // com.google.firebase.storage.FirebaseStorage 
          return (T) RemoteServiceProviders_ProviderFirebaseStorageFactory.providerFirebaseStorage();

          case 4: // com.google.android.gms.location.FusedLocationProviderClient 
          // Uses the context from ApplicationContextModule directly rather than context(), so
          // AppModule plays no part in this binding.
          return (T) ApiModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.zensatec.data.remote.api.OverpassApi 
          // Reads the memoized Retrofit, so the single OverpassApi is backed by one Retrofit.
          return (T) ApiModule_ProvideOverpassApiFactory.provideOverpassApi(singletonCImpl.provideOverpassRetrofitProvider.get());

          case 6: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideOverpassRetrofitFactory.provideOverpassRetrofit();

          case 7: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // Created once per root. Every UtilLocalSource and UserLocalSource receives this
          // instance, so they all read and write the same preferences store.
          return (T) DataStoreModule_ProvidePreferenceDataStoreFactory.providePreferenceDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.zensatec.domain.repository.localDb.BillboardRewardRepository 
          // Repository over the DAO from case 9, which needs the database from case 10. The first
          // get() here completes them in the order 10, 9, 8.
          return (T) DataBaseModule_ProvideBillboardRewardRepositoryFactory.provideBillboardRewardRepository(singletonCImpl.provideBillboardRewardDaoProvider.get());

          case 9: // com.zensatec.data.database.dao.BillboardRewardDao 
          // Reads the shared database provider, so all three DAOs come from one database instance.
          return (T) DataBaseModule_ProvideBillboardRewardDaoFactory.provideBillboardRewardDao(singletonCImpl.provideCoreDatabaseProvider.get());

          case 10: // com.zensatec.data.database.roomDatabase.CoreDatabase 
          // Opened on the first DAO request, with the ApplicationContextModule context.
          return (T) DataBaseModule_ProvideCoreDatabaseFactory.provideCoreDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.google.firebase.messaging.FirebaseMessaging 
          return (T) RemoteServiceProviders_ProvideFirebaseMessagingFactory.provideFirebaseMessaging();

          case 12: // com.zensatec.domain.repository.localDb.TripRepository 
          // First use runs case 13 and, if no other DAO was requested before, case 10. If the
          // billboard or report-settings DAO came first, the existing database is reused.
          return (T) DataBaseModule_ProvideTripRepositoryFactory.provideTripRepository(singletonCImpl.provideTripDaoProvider.get());

          case 13: // com.zensatec.data.database.dao.TripDao 
          return (T) DataBaseModule_ProvideTripDaoFactory.provideTripDao(singletonCImpl.provideCoreDatabaseProvider.get());

          case 14: // com.zensatec.domain.repository.localDb.ReportSettingsRepository 
          // Same chain as trips: 14 needs 15, which needs the shared database from 10.
          return (T) DataBaseModule_ProvideReportSettingsRepositoryFactory.provideReportSettingsRepository(singletonCImpl.provideReportSettingsDaoProvider.get());

          case 15: // com.zensatec.data.database.dao.ReportSettingsDao 
          return (T) DataBaseModule_ProvideReportSettingsDaoFactory.provideReportSettingsDao(singletonCImpl.provideCoreDatabaseProvider.get());

          case 16: // com.google.android.gms.auth.api.identity.BeginSignInRequest 
          // Passes AppModule and a fresh context(). Because the result is memoized, only the
          // context of the first request ever reaches this factory.
          return (T) AppModule_BuildSignInRequestFactory.buildSignInRequest(singletonCImpl.appModule, singletonCImpl.context());

          // An id outside 0 to 16 fails only when get() runs, not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs a SavedStateHandleHolder. A later call to the setter replaces an earlier one, and
   * build() without it throws IllegalStateException.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Sits between the root and each activity. Every ActivityCImpl and ViewModelCImpl built below
   * keeps a reference to the instance that created its builder.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized per retained component, so every caller of getActivityRetainedLifecycle() on this
     * component gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, so the provider created here already holds the root
      // reference.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call, tied to this retained component and the root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle and later calls return it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The same id-switch pattern as the root's provider, but for this component, and it handles
     * only id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory takes no arguments. Each get() builds a new lifecycle here, but
          // DoubleCheck keeps only the first.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs the Activity; build() throws IllegalStateException without it.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Adds no bindings of its own. It hands out ViewModel, fragment and view builders linked to its
   * parents.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body: nothing is assigned on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory factory per call from the key set and a fresh ViewModelCBuilder. The
      // key set lists the ViewModel classes served here, and the builder is what produces each
      // ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of drops duplicates silently, so a repeated key goes unreported here, whereas
      // the map in ViewModelCImpl throws on a duplicate key.
      return ImmutableSet.<String>of(AddReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertsAndSheetsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FinesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainGraphViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder is bound to the retained component and the root, not to this activity, so
      // ViewModel components hold no reference to the activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components receive this activity component so they can delegate ViewModel factory
      // requests back to it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are tied to this activity but not to any fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Needs the Fragment; build() throws IllegalStateException without it.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Holds references up the chain and adds no bindings.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity's component, so fragments use the same key set and the
      // same kind of retained-component ViewModel builder. A new factory factory is still created
      // on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The resulting component references both this fragment's component and its activity's.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Needs the View; build() throws IllegalStateException without it.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Stores its four ancestors and adds no bindings.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Needs the View; build() throws IllegalStateException without it.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Stores its ancestors and adds no bindings; unlike ViewWithFragmentCImpl it has no fragment
   * parent.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle are mandatory. build() checks them in
   * that order, so if neither was set the error names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a new ViewModelCImpl, with its own seventeen ViewModel providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Its ViewModel providers are not wrapped in DoubleCheck, so each get() constructs a new
   * ViewModel along with new use cases.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field holds a plain SwitchingProvider set in initialize() and exposed only through
     * getHiltViewModelMap().
     */
    private Provider<AddReportViewModel> addReportViewModelProvider;

    private Provider<AlertsAndSheetsViewModel> alertsAndSheetsViewModelProvider;

    private Provider<BaseStoreViewModel> baseStoreViewModelProvider;

    private Provider<BillboardViewModel> billboardViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FinesViewModel> finesViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<MainGraphViewModel> mainGraphViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<ReportSettingsViewModel> reportSettingsViewModelProvider;

    private Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<TermsAndPrivacyViewModel> termsAndPrivacyViewModelProvider;

    private Provider<TripHistoryViewModel> tripHistoryViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each helper here builds a new use case per call. Where it reads a root provider (user info,
     * billboard reward, trip, report settings) the repository is shared. Where it calls a root
     * method (reports, store, utility, location and others) a new repository chain is built too.
     */
    private GetUserIdUseCase getUserIdUseCase() {
      return new GetUserIdUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private GetUpdatedLocationUseCase getUpdatedLocationUseCase() {
      // Each call builds a new location repository and source, and with them a new context()
      // through AppModule.
      return new GetUpdatedLocationUseCase(singletonCImpl.locationRepositoryImpl());
    }

    private GetOverpassDataUseCase getOverpassDataUseCase() {
      // Used by both AddReportViewModel and MapViewModel. Each gets a different
      // OverpassRepositoryImpl over the same OverpassApi.
      return new GetOverpassDataUseCase(singletonCImpl.overpassRepositoryImpl());
    }

    private AddReportUseCase addReportUseCase() {
      return new AddReportUseCase(singletonCImpl.reportsRepositoryImpl());
    }

    private UserAuthStateListenerUseCase userAuthStateListenerUseCase() {
      // Used by three ViewModels: AddReport, MainGraph and Menu. Each receives its own
      // AuthRepositoryImpl and AuthRemoteSource, and so its own SignInClient request.
      return new UserAuthStateListenerUseCase(singletonCImpl.authRepositoryImpl());
    }

    private SetWelcomeMessageUseCase setWelcomeMessageUseCase() {
      return new SetWelcomeMessageUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetWelcomeMessageUseCase getWelcomeMessageUseCase() {
      return new GetWelcomeMessageUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetUsernameUseCase getUsernameUseCase() {
      return new GetUsernameUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private SetUsernameUseCase setUsernameUseCase() {
      return new SetUsernameUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private GetUserTypeUseCase getUserTypeUseCase() {
      return new GetUserTypeUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private GetUserCoinUseCase getUserCoinUseCase() {
      return new GetUserCoinUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private UpdateUserCoinUseCase updateUserCoinUseCase() {
      return new UpdateUserCoinUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private GetMapStylesUseCase getMapStylesUseCase() {
      return new GetMapStylesUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private GetGiftSparksUseCase getGiftSparksUseCase() {
      return new GetGiftSparksUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private SetRewardCoinUseCase setRewardCoinUseCase() {
      // Shared by BaseStoreViewModel and BillboardViewModel, but each call still builds a separate
      // store repository.
      return new SetRewardCoinUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private SetUserMapUrlUseCase setUserMapUrlUseCase() {
      return new SetUserMapUrlUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetUserMapUrlUseCase getUserMapUrlUseCase() {
      return new GetUserMapUrlUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetCursorStylesUseCase getCursorStylesUseCase() {
      return new GetCursorStylesUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private SetUserCursorUrlUseCase setUserCursorUrlUseCase() {
      return new SetUserCursorUrlUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private UpdateGiftSparksUseCase updateGiftSparksUseCase() {
      return new UpdateGiftSparksUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private SetPurchaseStyleUseCase setPurchaseStyleUseCase() {
      return new SetPurchaseStyleUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private GetUserCursorUrlUseCase getUserCursorUrlUseCase() {
      return new GetUserCursorUrlUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetPurchasedStylesUseCase getPurchasedStylesUseCase() {
      return new GetPurchasedStylesUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private GetSpeedometerStylesUseCase getSpeedometerStylesUseCase() {
      return new GetSpeedometerStylesUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private GetGiveawaysUseCase getGiveawaysUseCase() {
      return new GetGiveawaysUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private ParticipateInGiveawayUseCase participateInGiveawayUseCase() {
      return new ParticipateInGiveawayUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private GetParticipatedGiveawaysUseCase getParticipatedGiveawaysUseCase() {
      return new GetParticipatedGiveawaysUseCase(singletonCImpl.userStoreRepositoryImpl());
    }

    private SetCallClickUseCase setCallClickUseCase() {
      // The click and view use cases each build their own BillboardRepositoryImpl, with a context
      // from context().
      return new SetCallClickUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private SetInfoClickUseCase setInfoClickUseCase() {
      return new SetInfoClickUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private SetVideoViewUseCase setVideoViewUseCase() {
      return new SetVideoViewUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private GetBillboardRewardByIdUseCase getBillboardRewardByIdUseCase() {
      // The three billboard-reward helpers all read the memoized repository. BillboardViewModel's
      // get, insert and update-date use cases therefore work on one repository and one DAO.
      return new GetBillboardRewardByIdUseCase(singletonCImpl.provideBillboardRewardRepositoryProvider.get());
    }

    private InsertBillboardRewardUseCase insertBillboardRewardUseCase() {
      return new InsertBillboardRewardUseCase(singletonCImpl.provideBillboardRewardRepositoryProvider.get());
    }

    private UpdateBillboardRewardDateUseCase updateBillboardRewardDateUseCase() {
      return new UpdateBillboardRewardDateUseCase(singletonCImpl.provideBillboardRewardRepositoryProvider.get());
    }

    private GetUserInfoUseCase getUserInfoUseCase() {
      return new GetUserInfoUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private UpdateUserInfoUseCase updateUserInfoUseCase() {
      return new UpdateUserInfoUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private GetCarRegistrationsUseCase getCarRegistrationsUseCase() {
      // Four helpers call carRegistrationRepositoryImpl(), so FinesViewModel holds four
      // repositories and four remote sources, with Firestore and FirebaseMessaging shared.
      return new GetCarRegistrationsUseCase(singletonCImpl.carRegistrationRepositoryImpl());
    }

    private AddCarRegistrationUseCase addCarRegistrationUseCase() {
      return new AddCarRegistrationUseCase(singletonCImpl.carRegistrationRepositoryImpl());
    }

    private GetFinesUseCase getFinesUseCase() {
      return new GetFinesUseCase(singletonCImpl.carRegistrationRepositoryImpl());
    }

    private DeleteCarRegistrationUseCase deleteCarRegistrationUseCase() {
      return new DeleteCarRegistrationUseCase(singletonCImpl.carRegistrationRepositoryImpl());
    }

    private GetUserCarLimitUseCase getUserCarLimitUseCase() {
      // The car-limit getter and setter share the memoized user-info repository with the coin use
      // cases.
      return new GetUserCarLimitUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private SetUserCarLimitUseCase setUserCarLimitUseCase() {
      return new SetUserCarLimitUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private GetHelpQuestionsUseCase getHelpQuestionsUseCase() {
      return new GetHelpQuestionsUseCase(singletonCImpl.helpRepositoryImpl());
    }

    private GetAppLanguageUseCase getAppLanguageUseCase() {
      // Taken by the Help, Language, Map and Menu view models, each with its own
      // UtilityRepositoryImpl over the one DataStore.
      return new GetAppLanguageUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private SetAppLanguageUseCase setAppLanguageUseCase() {
      return new SetAppLanguageUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetUserOnboardingUseCase getUserOnboardingUseCase() {
      return new GetUserOnboardingUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetLocationEnabledUseCase getLocationEnabledUseCase() {
      // Builds a location repository separate from the one under getUpdatedLocationUseCase().
      return new GetLocationEnabledUseCase(singletonCImpl.locationRepositoryImpl());
    }

    private GetReportsUseCase getReportsUseCase() {
      return new GetReportsUseCase(singletonCImpl.reportsRepositoryImpl());
    }

    private GetReportInfoUseCase getReportInfoUseCase() {
      return new GetReportInfoUseCase(singletonCImpl.reportsRepositoryImpl());
    }

    private AddReportFeedbackUseCase addReportFeedbackUseCase() {
      return new AddReportFeedbackUseCase(singletonCImpl.reportsRepositoryImpl());
    }

    private DeleteReportUseCase deleteReportUseCase() {
      return new DeleteReportUseCase(singletonCImpl.reportsRepositoryImpl());
    }

    private SetUserStatisticsUseCase setUserStatisticsUseCase() {
      return new SetUserStatisticsUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private SaveTripUseCase saveTripUseCase() {
      // On a fresh root, reading the trip repository provider may open the database through cases
      // 12, 13 and 10.
      return new SaveTripUseCase(singletonCImpl.provideTripRepositoryProvider.get());
    }

    private GetAllReportSettingsUseCase getAllReportSettingsUseCase() {
      // All five report-settings helpers read the one memoized repository.
      return new GetAllReportSettingsUseCase(singletonCImpl.provideReportSettingsRepositoryProvider.get());
    }

    private UpdateSoundSettingsUseCase updateSoundSettingsUseCase() {
      return new UpdateSoundSettingsUseCase(singletonCImpl.provideReportSettingsRepositoryProvider.get());
    }

    private InsertReportSettingsUseCase insertReportSettingsUseCase() {
      return new InsertReportSettingsUseCase(singletonCImpl.provideReportSettingsRepositoryProvider.get());
    }

    private GetReportSettingsByIdUseCase getReportSettingsByIdUseCase() {
      return new GetReportSettingsByIdUseCase(singletonCImpl.provideReportSettingsRepositoryProvider.get());
    }

    private GetReportTypeByGeofenceIdUseCase getReportTypeByGeofenceIdUseCase() {
      return new GetReportTypeByGeofenceIdUseCase(singletonCImpl.reportsRepositoryImpl());
    }

    private SetUserOnboardingUseCase setUserOnboardingUseCase() {
      return new SetUserOnboardingUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetBillboardsUseCase getBillboardsUseCase() {
      return new GetBillboardsUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private SetBillboardViewUseCase setBillboardViewUseCase() {
      return new SetBillboardViewUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private SetOpenedViewsUseCase setOpenedViewsUseCase() {
      return new SetOpenedViewsUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private SetUniqueViewsUseCase setUniqueViewsUseCase() {
      return new SetUniqueViewsUseCase(singletonCImpl.billboardRepositoryImpl());
    }

    private SetSoundIconUseCase setSoundIconUseCase() {
      return new SetSoundIconUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetSoundIconUseCase getSoundIconUseCase() {
      return new GetSoundIconUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private SignOutUseCase signOutUseCase() {
      // Builds a full auth chain of its own, separate from the listener's in the same
      // MenuViewModel.
      return new SignOutUseCase(singletonCImpl.authRepositoryImpl());
    }

    private GetUserStatisticsUseCase getUserStatisticsUseCase() {
      return new GetUserStatisticsUseCase(singletonCImpl.utilityRepositoryImpl());
    }

    private GetUserReportsCountUseCase getUserReportsCountUseCase() {
      return new GetUserReportsCountUseCase(singletonCImpl.userInfoRepositoryImplProvider.get());
    }

    private UpdateShowOnMapUseCase updateShowOnMapUseCase() {
      return new UpdateShowOnMapUseCase(singletonCImpl.provideReportSettingsRepositoryProvider.get());
    }

    private GetCountriesUseCase getCountriesUseCase() {
      // Builds a fresh CountryRepositoryImpl with its own CountryLocalSource.
      return new GetCountriesUseCase(singletonCImpl.countryRepositoryImpl());
    }

    private RegisterUserUseCase registerUserUseCase() {
      // A separate auth chain from the SignInClient SignUpViewModel gets directly.
      return new RegisterUserUseCase(singletonCImpl.authRepositoryImpl());
    }

    private GetTermsAndPrivacyUseCase getTermsAndPrivacyUseCase() {
      return new GetTermsAndPrivacyUseCase(singletonCImpl.termsAndPrivacyRepositoryImpl());
    }

    private GetAllTripsUseCase getAllTripsUseCase() {
      // The five trip helpers share the root's single trip repository.
      return new GetAllTripsUseCase(singletonCImpl.provideTripRepositoryProvider.get());
    }

    private DeleteTripUseCase deleteTripUseCase() {
      return new DeleteTripUseCase(singletonCImpl.provideTripRepositoryProvider.get());
    }

    private UpdateTripFavoriteUseCase updateTripFavoriteUseCase() {
      return new UpdateTripFavoriteUseCase(singletonCImpl.provideTripRepositoryProvider.get());
    }

    private GetTripByIdUseCase getTripByIdUseCase() {
      return new GetTripByIdUseCase(singletonCImpl.provideTripRepositoryProvider.get());
    }

    private UpdateTripNameUseCase updateTripNameUseCase() {
      return new UpdateTripNameUseCase(singletonCImpl.provideTripRepositoryProvider.get());
    }

    /**
     * Plain SwitchingProviders with no DoubleCheck: unlike the root's bindings these are unscoped,
     * so two get() calls give two ViewModels.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 15 follow the alphabetical order of the map keys except that
      // SelectLanguageViewModel, which sorts before SignUp, takes 16. Ids are matched to cases by
      // value only.
      this.addReportViewModelProvider = new SwitchingProvider<AddReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.alertsAndSheetsViewModelProvider = new SwitchingProvider<AlertsAndSheetsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.baseStoreViewModelProvider = new SwitchingProvider<BaseStoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.billboardViewModelProvider = new SwitchingProvider<BillboardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.editProfileViewModelProvider = new SwitchingProvider<EditProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.finesViewModelProvider = new SwitchingProvider<FinesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.helpViewModelProvider = new SwitchingProvider<HelpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.languageViewModelProvider = new SwitchingProvider<LanguageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainGraphViewModelProvider = new SwitchingProvider<MainGraphViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mapViewModelProvider = new SwitchingProvider<MapViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.menuViewModelProvider = new SwitchingProvider<MenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.onBoardingViewModelProvider = new SwitchingProvider<OnBoardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.reportSettingsViewModelProvider = new SwitchingProvider<ReportSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.termsAndPrivacyViewModelProvider = new SwitchingProvider<TermsAndPrivacyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.tripHistoryViewModelProvider = new SwitchingProvider<TripHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      // Id 16 is the last one. A further ViewModel needs a new id here, a matching case in
      // SwitchingProvider.get(), a map entry and a key.
      this.selectLanguageViewModelProvider = new SwitchingProvider<SelectLanguageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must name the same seventeen classes as
      // ActivityCImpl.getViewModelKeys(). A class listed there without an entry here cannot be
      // created through this map. The expected size of 17 equals the number of put() calls.
      // ImmutableMap.Builder throws when build() meets a duplicate key. The raw Provider casts are
      // needed because a Provider<AddReportViewModel> is not a Provider<ViewModel> under Java
      // generics.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(17).put("com.zensatec.ui.screen.sharedViewModels.AddReportViewModel", ((Provider) addReportViewModelProvider)).put("com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel", ((Provider) alertsAndSheetsViewModelProvider)).put("com.zensatec.ui.screen.ceeStore.BaseStoreViewModel", ((Provider) baseStoreViewModelProvider)).put("com.zensatec.ui.screen.map.components.billboard.BillboardViewModel", ((Provider) billboardViewModelProvider)).put("com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.zensatec.ui.screen.menu.fines.FinesViewModel", ((Provider) finesViewModelProvider)).put("com.zensatec.ui.screen.menu.settings.help.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.zensatec.ui.screen.menu.settings.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.zensatec.ui.route.graph.MainGraphViewModel", ((Provider) mainGraphViewModelProvider)).put("com.zensatec.ui.screen.map.MapViewModel", ((Provider) mapViewModelProvider)).put("com.zensatec.ui.screen.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel", ((Provider) reportSettingsViewModelProvider)).put("com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel", ((Provider) selectLanguageViewModelProvider)).put("com.zensatec.ui.screen.auth.signUp.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel", ((Provider) termsAndPrivacyViewModelProvider)).put("com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel", ((Provider) tripHistoryViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: no ViewModel here is built through an assisted factory, so every listed ViewModel
      // comes from getHiltViewModelMap().
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Holds the root, the retained component and this ViewModel component, so a case can mix root
     * bindings with per-call use cases.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Arguments are evaluated left to right, each use case built anew. Root-level objects
        // reached along the way are created only on their first request and reused afterwards.
        switch (id) {
          case 0: // com.zensatec.ui.screen.sharedViewModels.AddReportViewModel 
          // On a fresh root this first triggers the user-info repository with FirebaseAuth,
          // Firestore and Storage, then the location client, then Retrofit followed by
          // OverpassApi, all before the ViewModel itself exists.
          return (T) new AddReportViewModel(viewModelCImpl.getUserIdUseCase(), viewModelCImpl.getUpdatedLocationUseCase(), viewModelCImpl.getOverpassDataUseCase(), viewModelCImpl.addReportUseCase(), viewModelCImpl.userAuthStateListenerUseCase());

          case 1: // com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel 
          // Five use cases: the two welcome-message ones each build a UtilityRepositoryImpl, and
          // the three username and user-type ones share the root's user-info repository.
          return (T) new AlertsAndSheetsViewModel(viewModelCImpl.setWelcomeMessageUseCase(), viewModelCImpl.getWelcomeMessageUseCase(), viewModelCImpl.getUsernameUseCase(), viewModelCImpl.setUsernameUseCase(), viewModelCImpl.getUserTypeUseCase());

          case 2: // com.zensatec.ui.screen.ceeStore.BaseStoreViewModel 
          // Seventeen use cases. The two coin ones share the user-info repository, the eleven
          // store ones each build their own store repository, and the four URL ones each build
          // their own utility repository.
          return (T) new BaseStoreViewModel(viewModelCImpl.getUserCoinUseCase(), viewModelCImpl.updateUserCoinUseCase(), viewModelCImpl.getMapStylesUseCase(), viewModelCImpl.getGiftSparksUseCase(), viewModelCImpl.setRewardCoinUseCase(), viewModelCImpl.setUserMapUrlUseCase(), viewModelCImpl.getUserMapUrlUseCase(), viewModelCImpl.getCursorStylesUseCase(), viewModelCImpl.setUserCursorUrlUseCase(), viewModelCImpl.updateGiftSparksUseCase(), viewModelCImpl.setPurchaseStyleUseCase(), viewModelCImpl.getUserCursorUrlUseCase(), viewModelCImpl.getPurchasedStylesUseCase(), viewModelCImpl.getSpeedometerStylesUseCase(), viewModelCImpl.getGiveawaysUseCase(), viewModelCImpl.participateInGiveawayUseCase(), viewModelCImpl.getParticipatedGiveawaysUseCase());

          case 3: // com.zensatec.ui.screen.map.components.billboard.BillboardViewModel 
          // Call, info and video clicks each get their own BillboardRepositoryImpl and the
          // reward-coin use case its own store repository. The three reward-record use cases share
          // the memoized repository, which opens the database on first use.
          return (T) new BillboardViewModel(viewModelCImpl.setCallClickUseCase(), viewModelCImpl.setInfoClickUseCase(), viewModelCImpl.setVideoViewUseCase(), viewModelCImpl.setRewardCoinUseCase(), viewModelCImpl.getBillboardRewardByIdUseCase(), viewModelCImpl.insertBillboardRewardUseCase(), viewModelCImpl.updateBillboardRewardDateUseCase());

          case 4: // com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel 
          // Both use cases share the memoized user-info repository.
          return (T) new EditProfileViewModel(viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.updateUserInfoUseCase());

          case 5: // com.zensatec.ui.screen.menu.fines.FinesViewModel 
          // Besides eight use cases it takes FirebaseAuth and FirebaseStorage directly. These are
          // the same memoized instances held by the user-info repository's remote source.
          return (T) new FinesViewModel(viewModelCImpl.getCarRegistrationsUseCase(), viewModelCImpl.addCarRegistrationUseCase(), viewModelCImpl.getFinesUseCase(), viewModelCImpl.deleteCarRegistrationUseCase(), viewModelCImpl.getUserCarLimitUseCase(), viewModelCImpl.setUserCarLimitUseCase(), viewModelCImpl.getUserCoinUseCase(), viewModelCImpl.updateUserCoinUseCase(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.providerFirebaseStorageProvider.get());

          case 6: // com.zensatec.ui.screen.menu.settings.help.HelpViewModel 
          // Help questions come from Firestore through a fresh HelpRepositoryImpl, and the
          // language from a fresh UtilityRepositoryImpl.
          return (T) new HelpViewModel(viewModelCImpl.getHelpQuestionsUseCase(), viewModelCImpl.getAppLanguageUseCase());

          case 7: // com.zensatec.ui.screen.menu.settings.language.LanguageViewModel 
          // The setter and getter each get their own UtilityRepositoryImpl, but both use the one
          // DataStore.
          return (T) new LanguageViewModel(viewModelCImpl.setAppLanguageUseCase(), viewModelCImpl.getAppLanguageUseCase());

          case 8: // com.zensatec.ui.route.graph.MainGraphViewModel 
          // The onboarding use case builds a utility repository, and the auth listener builds its
          // own auth chain, including a SignInClient request.
          return (T) new MainGraphViewModel(viewModelCImpl.getUserOnboardingUseCase(), viewModelCImpl.userAuthStateListenerUseCase());

          case 9: // com.zensatec.ui.screen.map.MapViewModel 
          // Takes the Application and 25 use cases. One MapViewModel holds two
          // LocationRepositoryImpl, five ReportsRepositoryImpl, four BillboardRepositoryImpl and
          // seven UtilityRepositoryImpl objects, each new. Its trip use case opens the database
          // through cases 12, 13 and 10, and its four report-settings use cases then reuse it
          // through 14 and 15.
          return (T) new MapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getUpdatedLocationUseCase(), viewModelCImpl.getLocationEnabledUseCase(), viewModelCImpl.getOverpassDataUseCase(), viewModelCImpl.getReportsUseCase(), viewModelCImpl.getReportInfoUseCase(), viewModelCImpl.addReportFeedbackUseCase(), viewModelCImpl.getUserTypeUseCase(), viewModelCImpl.deleteReportUseCase(), viewModelCImpl.getUserMapUrlUseCase(), viewModelCImpl.getUserCursorUrlUseCase(), viewModelCImpl.setUserStatisticsUseCase(), viewModelCImpl.saveTripUseCase(), viewModelCImpl.getAllReportSettingsUseCase(), viewModelCImpl.updateSoundSettingsUseCase(), viewModelCImpl.insertReportSettingsUseCase(), viewModelCImpl.getReportSettingsByIdUseCase(), viewModelCImpl.getReportTypeByGeofenceIdUseCase(), viewModelCImpl.getAppLanguageUseCase(), viewModelCImpl.setUserOnboardingUseCase(), viewModelCImpl.getBillboardsUseCase(), viewModelCImpl.setBillboardViewUseCase(), viewModelCImpl.setOpenedViewsUseCase(), viewModelCImpl.setUniqueViewsUseCase(), viewModelCImpl.setSoundIconUseCase(), viewModelCImpl.getSoundIconUseCase());

          case 10: // com.zensatec.ui.screen.menu.MenuViewModel 
          // Application plus eight use cases: two separate auth chains (sign-out and listener),
          // four fresh utility repositories, and two use cases on the shared user-info repository.
          return (T) new MenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getAppLanguageUseCase(), viewModelCImpl.signOutUseCase(), viewModelCImpl.userAuthStateListenerUseCase(), viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.getUserStatisticsUseCase(), viewModelCImpl.getUserMapUrlUseCase(), viewModelCImpl.getUserCursorUrlUseCase(), viewModelCImpl.getUserReportsCountUseCase());

          case 11: // com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel 
          // No dependencies; each get() still returns a new instance.
          return (T) new OnBoardingViewModel();

          case 12: // com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel 
          // All five report-settings use cases share one repository, one DAO and the one database.
          return (T) new ReportSettingsViewModel(viewModelCImpl.updateShowOnMapUseCase(), viewModelCImpl.updateSoundSettingsUseCase(), viewModelCImpl.insertReportSettingsUseCase(), viewModelCImpl.getAllReportSettingsUseCase(), viewModelCImpl.getReportSettingsByIdUseCase());

          case 13: // com.zensatec.ui.screen.auth.signUp.SignUpViewModel 
          // Mixes a freshly requested SignInClient with the memoized sign-in request, FirebaseAuth
          // and Firestore. RegisterUserUseCase's repository obtains a second SignInClient through
          // authRemoteSource().
          return (T) new SignUpViewModel(singletonCImpl.signInClient(), singletonCImpl.buildSignInRequestProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.providerFirebaseFirestoreProvider.get(), viewModelCImpl.getCountriesUseCase(), viewModelCImpl.registerUserUseCase());

          case 14: // com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel 
          // One use case over a fresh terms-and-privacy repository and source.
          return (T) new TermsAndPrivacyViewModel(viewModelCImpl.getTermsAndPrivacyUseCase());

          case 15: // com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel 
          // Application plus seven use cases. The five trip ones share the root's trip repository,
          // and the cursor and map URL ones each build a utility repository.
          return (T) new TripHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getAllTripsUseCase(), viewModelCImpl.deleteTripUseCase(), viewModelCImpl.updateTripFavoriteUseCase(), viewModelCImpl.getTripByIdUseCase(), viewModelCImpl.getUserCursorUrlUseCase(), viewModelCImpl.getUserMapUrlUseCase(), viewModelCImpl.updateTripNameUseCase());

          case 16: // com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel 
          // No dependencies, like OnBoardingViewModel.
          return (T) new SelectLanguageViewModel();

          // Ids 0 to 16 are assigned in initialize(), one per ViewModel.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs the Service; build() throws IllegalStateException without it.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps only the root reference and adds no bindings, so a service sees nothing below the root
   * level.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
