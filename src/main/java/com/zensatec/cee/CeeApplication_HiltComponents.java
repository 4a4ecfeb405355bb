/*
 * Declares the Dagger component tree that Hilt uses for this app. The singleton root SingletonC
 * has seven subcomponents, and each subcomponent has a nested Builder. Each subcomponent is
 * attached to its parent by a builder module that the parent installs. The resulting tree is
 * Singleton, then ActivityRetained and Service; ActivityRetained holds Activity and ViewModel;
 * Activity holds Fragment and View; Fragment holds ViewWithFragment. Each parent also implements a
 * builder entry-point interface, named after a Hilt component manager, so that manager can get the
 * child's builder from the parent instance.
 */
package com.zensatec.cee;

import com.zensatec.cee.di.AppModule;
import com.zensatec.cee.view.MainActivity_GeneratedInjector;
import com.zensatec.cee.view.authentication.AuthenticationViewModel_HiltModules;
import com.zensatec.cee.view.home.HomeActivity_GeneratedInjector;
import com.zensatec.cee.view.home.HomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Components used by Hilt.
 */
public final class CeeApplication_HiltComponents {
  /**
   * Private, so the outer class only groups the nested types and cannot be instantiated from
   * outside.
   */
  private CeeApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the application.
   * See {@link dagger.hilt.components.SingletonComponent}.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CeeApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          CeeApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements CeeApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of an activity.
   * See {@link dagger.hilt.android.components.ActivityComponent}.
   */
  @Subcomponent(
      modules = {
          CeeApplication_HiltComponents.FragmentCBuilderModule.class,
          CeeApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC injects MainActivity and HomeActivity through its two GeneratedInjector
    // supertypes. It installs FragmentCBuilderModule and ViewCBuilderModule, so FragmentC and
    // ViewC are its children. Extending ActivityComponentBuilder lets ActivityCBuilderModule
    // expose this builder under the Hilt type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of an activity retained component.
   * See {@link dagger.hilt.android.components.ActivityRetainedComponent}.
   */
  @Subcomponent(
      modules = {
          AuthenticationViewModel_HiltModules.KeyModule.class,
          CeeApplication_HiltComponents.ActivityCBuilderModule.class,
          CeeApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC installs the KeyModule of both AuthenticationViewModel and HomeViewModel.
    // The matching BindsModules live one level down, in ViewModelC. It creates ActivityC and
    // ViewModelC through their builder modules.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a service.
   * See {@link dagger.hilt.android.components.ServiceComponent}.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC declares no modules and no injector supertypes. It exists only so
     * ServiceCBuilderModule, installed on SingletonC, has a builder to bind.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view.
   * See {@link dagger.hilt.android.components.ViewComponent}.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is a leaf with no modules; ActivityC creates it through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view with fragment.
   * See {@link dagger.hilt.android.components.ViewWithFragmentComponent}.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC is a leaf; it hangs under FragmentC rather than ActivityC because only
     * FragmentC installs ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a fragment.
   * See {@link dagger.hilt.android.components.FragmentComponent}.
   */
  @Subcomponent(
      modules = CeeApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentC gets its view-model factory entry point from
     * DefaultViewModelFactories.FragmentEntryPoint. It hands out ViewWithFragmentC builders
     * through the entry point it implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view model.
   * See {@link dagger.hilt.android.components.ViewModelComponent}.
   */
  @Subcomponent(
      modules = {
          AuthenticationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC holds the BindsModules for AuthenticationViewModel and HomeViewModel, together
    // with the HiltViewModelFactory module, so the view-model instances are built in this scope.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes FragmentC a child of whichever component installs this
   * module, which here is ActivityC.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only on FragmentC, which makes ViewWithFragmentC its child.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to the Hilt builder interface, following the same pattern as
     * the other builder modules.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is created from a retained
   * component, not directly from SingletonC.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which places ViewModelC beside ActivityC under the retained
   * component.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ServiceC, like ActivityRetainedC, is a direct child of the root.
   */
  @Module(
      subcomponents = CeeApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
