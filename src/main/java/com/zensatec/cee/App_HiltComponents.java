/*
 * Declares the Dagger component tree Hilt uses for the app: a singleton root holding the app-wide
 * modules, and subcomponents for the activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service lifetimes. A parent links to a child by installing a
 * small builder module. That module's subcomponents attribute names the child, and its @Binds
 * method exposes the child's Builder under the matching Hilt builder type. Hilt's component
 * managers reach those builders through the entry-point interfaces each parent implements, so a
 * child is only ever created from inside its parent. Bindings flow downward, so a child resolves
 * everything its ancestors provide as well as its own modules.
 */
package com.zensatec.cee;

import com.zensatec.cee.di.AppModule;
import com.zensatec.cee.di.database.DataBaseModule;
import com.zensatec.cee.di.database.LocalDataSourceModule;
import com.zensatec.cee.di.preference.DataStoreModule;
import com.zensatec.cee.di.preference.PreferencesDataSourceModule;
import com.zensatec.cee.di.remote.ApiModule;
import com.zensatec.cee.di.remote.OkhttpModule;
import com.zensatec.cee.di.remote.RemoteBindings;
import com.zensatec.cee.di.remote.RemoteDataSourceModule;
import com.zensatec.cee.di.remote.RetrofitModule;
import com.zensatec.cee.di.remote.UtilModule;
import com.zensatec.cee.di.remoteService.RemoteServiceModule;
import com.zensatec.cee.di.remoteService.RemoteServiceProviders;
import com.zensatec.cee.di.repository.RepositoryModule;
import com.zensatec.cee.di.repository.RepositoryProviders;
import com.zensatec.cee.di.system.SystemDataSourceModule;
import com.zensatec.ui.MainActivity_GeneratedInjector;
import com.zensatec.ui.route.graph.MainGraphViewModel_HiltModules;
import com.zensatec.ui.screen.auth.signUp.SignUpViewModel_HiltModules;
import com.zensatec.ui.screen.ceeStore.BaseStoreViewModel_HiltModules;
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel_HiltModules;
import com.zensatec.ui.screen.launch.onBoarding.OnBoardingViewModel_HiltModules;
import com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageViewModel_HiltModules;
import com.zensatec.ui.screen.map.MapViewModel_HiltModules;
import com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheetsViewModel_HiltModules;
import com.zensatec.ui.screen.map.components.billboard.BillboardViewModel_HiltModules;
import com.zensatec.ui.screen.menu.MenuViewModel_HiltModules;
import com.zensatec.ui.screen.menu.editProfile.EditProfileViewModel_HiltModules;
import com.zensatec.ui.screen.menu.fines.FinesViewModel_HiltModules;
import com.zensatec.ui.screen.menu.settings.help.HelpViewModel_HiltModules;
import com.zensatec.ui.screen.menu.settings.language.LanguageViewModel_HiltModules;
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel_HiltModules;
import com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel_HiltModules;
import com.zensatec.ui.screen.sharedViewModels.AddReportViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder type only: every member is a nested component or module interface that Dagger reads
 * through its annotations.
 */
public final class App_HiltComponents {
  /**
   * Private constructor keeps the holder from being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC its child, so view models can use
   * activity-retained bindings such as those from the SavedStateHandle module listed there.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's view-model code ask for the generic ViewModelComponentBuilder while Dagger hands
     * back ViewModelC's own Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataBaseModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDataSourceModule.class,
          OkhttpModule.class,
          RepositoryModule.class,
          PreferencesDataSourceModule.class,
          RemoteDataSourceModule.class,
          SystemDataSourceModule.class,
          RetrofitModule.class,
          RemoteBindings.class,
          UtilModule.class,
          RemoteServiceModule.class,
          RemoteServiceProviders.class,
          RepositoryProviders.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Activity-level child of ActivityRetainedC, linked through ActivityCBuilderModule. It injects
   * the activity via MainActivity_GeneratedInjector. Its fragment and view builder entry points
   * are how fragments and views attached to the activity create FragmentC and ViewC. The
   * DefaultViewModelFactories module and entry point supply the activity's default view-model
   * factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule; the parent hands it out through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddReportViewModel_HiltModules.KeyModule.class,
          AlertsAndSheetsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseStoreViewModel_HiltModules.KeyModule.class,
          BillboardViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FinesViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainGraphViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          ReportSettingsViewModel_HiltModules.KeyModule.class,
          SelectLanguageViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          TermsAndPrivacyViewModel_HiltModules.KeyModule.class,
          TripHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Created through SingletonC's ActivityRetainedComponentBuilderEntryPoint, once
    // ActivityRetainedCBuilderModule has bound it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC; it has no modules of its own, so it resolves only root
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint, bound in
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views tied to a fragment; it adds no bindings, so it sees only the
   * fragment, activity and higher graphs.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound as ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule and handed out
     * through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC. It installs ViewWithFragmentCBuilderModule so fragment
   * views can get ViewWithFragmentC, and its FragmentEntryPoint supplies the fragment's default
   * view-model factory.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Obtained through ActivityC's FragmentComponentBuilderEntryPoint after FragmentCBuilderModule
     * binds it.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built by Hilt's view-model factory when it creates a view model. The BindsModules place each
   * view model into the bindings that ViewModelFactoriesEntryPoint exposes to that factory, and
   * the parent supplies the matching keys.
   */
  @Subcomponent(
      modules = {
          AddReportViewModel_HiltModules.BindsModule.class,
          AlertsAndSheetsViewModel_HiltModules.BindsModule.class,
          BaseStoreViewModel_HiltModules.BindsModule.class,
          BillboardViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FinesViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainGraphViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          ReportSettingsViewModel_HiltModules.BindsModule.class,
          SelectLanguageViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          TermsAndPrivacyViewModel_HiltModules.BindsModule.class,
          TripHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound as ViewModelComponentBuilder by ViewModelCBuilderModule in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment; with no modules it sees only activity and
   * higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint, bound in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC its child.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the child's Builder under Hilt's builder type so
     * ActivityRetainedComponentBuilderEntryPoint can return it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC its child.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentBuilderEntryPoint return ServiceC's Builder as a
     * ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an activity component sees activity-retained and singleton
   * bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentBuilderEntryPoint return ActivityC's Builder as an
     * ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC a child of the fragment component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewWithFragmentComponentBuilderEntryPoint return ViewWithFragmentC's Builder under the
     * Hilt type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments are children of their activity and see its bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint return FragmentC's Builder as a
     * FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentBuilderEntryPoint return ViewC's Builder as a ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }
}
