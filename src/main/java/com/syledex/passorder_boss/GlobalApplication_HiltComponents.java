/*
 * Declares the Dagger component tree that Hilt uses to inject this app's Android classes: a
 * singleton root component, with a retained-activity child, an activity child, a fragment child,
 * view children and a service child, each nested beneath its parent. A parent reaches a child only
 * through a builder module that names the child as a subcomponent and binds its Builder to Hilt's
 * matching builder interface. Hilt's component managers then fetch those builders through the
 * entry-point interfaces that each parent implements. Each component gains injection methods by
 * implementing the per-class injector interfaces, and ViewModel wiring is split between the
 * retained-activity and ViewModel components.
 */
package com.syledex.passorder_boss;

import com.ralrarix.alarm.AlarmActivity_GeneratedInjector;
import com.ralrarix.alarm.AlarmViewModel_HiltModules;
import com.ralrarix.business_hour.BusinessHourSettingActivity_GeneratedInjector;
import com.ralrarix.business_hour.BusinessHourSettingViewModel_HiltModules;
import com.ralrarix.business_hour.modify.holiday.HolidaySettingActivity_GeneratedInjector;
import com.ralrarix.business_hour.modify.holiday.HolidaySettingViewModel_HiltModules;
import com.ralrarix.business_hour.modify.hour.HourSettingActivity_GeneratedInjector;
import com.ralrarix.business_hour.modify.hour.HourSettingViewModel_HiltModules;
import com.ralrarix.business_hour.ui.holiday.HolidayPickerDialog_GeneratedInjector;
import com.ralrarix.business_hour.ui.holiday.HolidayPickerViewModel_HiltModules;
import com.ralrarix.common.dispatcher.CoroutineModule;
import com.ralrarix.data.di.DataSourceModule;
import com.ralrarix.data.di.RepositoryModule;
import com.ralrarix.database.di.DaoModule;
import com.ralrarix.database.di.DatabaseModule;
import com.ralrarix.event.EventViewModel_HiltModules;
import com.ralrarix.laboratory.LaboratoryActivity_GeneratedInjector;
import com.ralrarix.login.LoginActivity_GeneratedInjector;
import com.ralrarix.login.LoginViewModel_HiltModules;
import com.ralrarix.login.dialog.modify.ModifyPasswordBottomSheet_GeneratedInjector;
import com.ralrarix.login.dialog.modify.ModifyPasswordDialog_GeneratedInjector;
import com.ralrarix.login.dialog.modify.ModifyPasswordViewModel_HiltModules;
import com.ralrarix.login.search.SearchPasswordBottomSheet_GeneratedInjector;
import com.ralrarix.login.search.SearchPasswordDialog_GeneratedInjector;
import com.ralrarix.login.search.SearchPasswordViewModel_HiltModules;
import com.ralrarix.menu.category.MenuCategoryViewModel_HiltModules;
import com.ralrarix.menu.category.list.MenuCategoryFragment_GeneratedInjector;
import com.ralrarix.menu.category.modify.ModifyMenuCategoryActivity_GeneratedInjector;
import com.ralrarix.menu.category.modify.ModifyMenuCategoryViewModel_HiltModules;
import com.ralrarix.menu.category.sequence.ModifyCategorySequenceActivity_GeneratedInjector;
import com.ralrarix.menu.category.sequence.ModifyCategorySequenceViewModel_HiltModules;
import com.ralrarix.menu.category.sheet.ModifyCategoryBottomSheet_GeneratedInjector;
import com.ralrarix.menu.common.option.add.AddOptionsOfMenuActivity_GeneratedInjector;
import com.ralrarix.menu.common.option.add.AddOptionsOfMenuViewModel_HiltModules;
import com.ralrarix.menu.menu.add.AddMenuActivity_GeneratedInjector;
import com.ralrarix.menu.menu.add.AddMenuViewModel_HiltModules;
import com.ralrarix.menu.menu.list.MenuFragment_GeneratedInjector;
import com.ralrarix.menu.menu.list.MenuViewModel_HiltModules;
import com.ralrarix.menu.menu.modify.category.ModifyCategoryOfMenuActivity_GeneratedInjector;
import com.ralrarix.menu.menu.modify.category.ModifyCategoryOfMenuViewModel_HiltModules;
import com.ralrarix.menu.menu.modify.info.ModifyMenuInfoActivity_GeneratedInjector;
import com.ralrarix.menu.menu.modify.info.ModifyMenuInfoViewModel_HiltModules;
import com.ralrarix.menu.menu.modify.main.ModifyMenuActivity_GeneratedInjector;
import com.ralrarix.menu.menu.modify.main.ModifyMenuViewModel_HiltModules;
import com.ralrarix.menu.menu.modify.options.ModifyOptionsOfMenuActivity_GeneratedInjector;
import com.ralrarix.menu.menu.modify.options.ModifyOptionsOfMenuViewModel_HiltModules;
import com.ralrarix.menu.menu.modify.reward.ModifyMenuRewardAndDiscountActivity_GeneratedInjector;
import com.ralrarix.menu.menu.modify.reward.ModifyMenuRewardAndDiscountViewModel_HiltModules;
import com.ralrarix.menu.menu.search.SearchMenuFragment_GeneratedInjector;
import com.ralrarix.menu.menu.search.SearchMenuViewModel_HiltModules;
import com.ralrarix.menu.menu.sequence.ModifyMenuSequenceActivity_GeneratedInjector;
import com.ralrarix.menu.menu.sequence.ModifyMenuSequenceViewModel_HiltModules;
import com.ralrarix.menu.menu.sheet.ModifyMenuBottomSheet_GeneratedInjector;
import com.ralrarix.menu.option.add.AddOptionGroupActivity_GeneratedInjector;
import com.ralrarix.menu.option.add.AddOptionGroupViewModel_HiltModules;
import com.ralrarix.menu.option.list.OptionGroupFragment_GeneratedInjector;
import com.ralrarix.menu.option.list.OptionViewModel_HiltModules;
import com.ralrarix.menu.option.modify.ModifyOptionGroupActivity_GeneratedInjector;
import com.ralrarix.menu.option.modify.ModifyOptionGroupViewModel_HiltModules;
import com.ralrarix.menu.option.modify.info.ModifyOptionGroupInfoActivity_GeneratedInjector;
import com.ralrarix.menu.option.modify.info.ModifyOptionGroupInfoViewModel_HiltModules;
import com.ralrarix.menu.option.sequence.group.ModifyOptionGroupSequenceActivity_GeneratedInjector;
import com.ralrarix.menu.option.sequence.group.ModifyOptionGroupSequenceViewModel_HiltModules;
import com.ralrarix.menu.option.sequence.option.ModifyOptionSequenceActivity_GeneratedInjector;
import com.ralrarix.menu.option.sequence.option.ModifyOptionSequenceViewModel_HiltModules;
import com.ralrarix.menu.option.sheet.ModifyOptionGroupBottomSheet_GeneratedInjector;
import com.ralrarix.network.di.ConverterFactoryModule;
import com.ralrarix.network.di.NetworkModule;
import com.ralrarix.network.di.OkHttpClientModule;
import com.ralrarix.network.di.RetrofitModule;
import com.ralrarix.order.OrderFragment_GeneratedInjector;
import com.ralrarix.order.detail.OrderDetailActivity_GeneratedInjector;
import com.ralrarix.order.detail.OrderDetailViewModel_HiltModules;
import com.ralrarix.order.disposable.DisposableActivity_GeneratedInjector;
import com.ralrarix.order.disposable.DisposableViewModel_HiltModules;
import com.ralrarix.order.history.OrderHistoryFragment_GeneratedInjector;
import com.ralrarix.order.history.OrderHistoryViewModel_HiltModules;
import com.ralrarix.password.ModifyPasswordActivity_GeneratedInjector;
import com.ralrarix.printer.modify.font.ModifyPrinterFontActivity_GeneratedInjector;
import com.ralrarix.printer.modify.font.ModifyPrinterFontViewModel_HiltModules;
import com.ralrarix.printer.type.ModifyPrinterTypeActivity_GeneratedInjector;
import com.ralrarix.printer.type.ModifyPrinterTypeViewModel_HiltModules;
import com.ralrarix.reward.RewardHistoryFragment_GeneratedInjector;
import com.ralrarix.reward.RewardHistoryViewModel_HiltModules;
import com.ralrarix.reward.dialog.RewardDetailDialog_GeneratedInjector;
import com.ralrarix.reward.dialog.system.RewardSystemBottomSheet_GeneratedInjector;
import com.ralrarix.reward.dialog.system.RewardSystemViewModel_HiltModules;
import com.ralrarix.reward.setting.RewardSettingActivity_GeneratedInjector;
import com.ralrarix.reward.setting.RewardSettingViewModel_HiltModules;
import com.ralrarix.service.IntegratedService_GeneratedInjector;
import com.ralrarix.setting.SettingActivity_GeneratedInjector;
import com.ralrarix.setting.SettingViewModel_HiltModules;
import com.ralrarix.setting.ui.OrderVolumeDialog_GeneratedInjector;
import com.ralrarix.story.StoryFragment_GeneratedInjector;
import com.ralrarix.story.StoryViewModel_HiltModules;
import com.ralrarix.story.dialog.StoryDialogViewModel_HiltModules;
import com.ralrarix.story.dialog.StoryDialog_GeneratedInjector;
import com.ralrarix.ui.dialog.date.DatePickerDialog_GeneratedInjector;
import com.ralrarix.ui.dialog.date.DatePickerViewModel_HiltModules;
import com.ralrarix.ui.permission.RequestPermissionViewModel_HiltModules;
import com.ralrarix.ui.viewModel.ModifyFontSizeViewModel_HiltModules;
import com.syledex.passorder_boss.di.NavigatorModule;
import com.syledex.passorder_boss.main.MainActivity_GeneratedInjector;
import com.syledex.passorder_boss.main.MainViewModel_HiltModules;
import com.syledex.passorder_boss.menu.MenuManageViewModel_HiltModules;
import com.syledex.passorder_boss.splash.SplashActivity_GeneratedInjector;
import com.syledex.passorder_boss.splash.SplashViewModel_HiltModules;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A container of all the information about the generated components.
 */
public final class GlobalApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it exists only to hold the nested component,
   * builder and module types that Dagger processes.
   */
  private GlobalApplication_HiltComponents() {
  }

  /**
   * Naming ServiceC in subcomponents makes it a child of whichever component installs this module,
   * and SingletonC is that component. Removing it from SingletonC's module list would leave
   * ServiceC unreachable, and Dagger would reject the Builder binding below.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Maps Hilt's generic service builder type onto ServiceC's own Builder, so code that asks for
     * a ServiceComponentBuilder gets one that builds ServiceC. SingletonC exposes that builder
     * through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-level component. Its one injector interface gives it the injection method for
   * IntegratedService, and it sees every binding of its parent SingletonC, so that service can
   * receive singleton-scoped objects such as those from the network and database modules.
   */
  @Subcomponent
  public abstract static class ServiceC implements IntegratedService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. Extending ServiceComponentBuilder means it takes whatever
     * seed the Hilt interface declares before build() returns a ServiceC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Registers ViewC as a child of any component that lists this module. ActivityC is that
   * component, so plain view components live under the activity.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain a ViewC builder through ActivityC's
     * ViewComponentBuilderEntryPoint without knowing the concrete type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * View component for views attached directly to an activity. It implements no injector
   * interfaces here, so it adds no injection methods for this app's classes, but it still inherits
   * every activity-level binding.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that Dagger implements for ViewC, typed as Hilt's ViewComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed only by FragmentC, so views built through this component sit below a fragment and
   * can see fragment bindings as well as activity ones.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Matches Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC's Builder. FragmentC
     * hands it out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views hosted inside a fragment. Like ViewC, it declares no injectors of its own,
   * and its bindings come from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger-implemented builder for ViewWithFragmentC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC's modules, so a new ActivityC is built under the retained
   * component. Its bindings then outlive any single activity instance, such as across a
   * configuration change.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager a generic ActivityComponentBuilder, reached through
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity component. Its modules make FragmentC and ViewC its children and add Hilt's activity
   * bindings and default ViewModel factory bindings. Each Activity injector interface adds one
   * injection method, so a new injectable Activity needs its injector listed here. The entry
   * points let Hilt fetch ViewModel factories and the fragment and view builders from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AlarmActivity_GeneratedInjector,
      BusinessHourSettingActivity_GeneratedInjector,
      HolidaySettingActivity_GeneratedInjector,
      HourSettingActivity_GeneratedInjector,
      LaboratoryActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ModifyMenuCategoryActivity_GeneratedInjector,
      ModifyCategorySequenceActivity_GeneratedInjector,
      AddOptionsOfMenuActivity_GeneratedInjector,
      AddMenuActivity_GeneratedInjector,
      ModifyCategoryOfMenuActivity_GeneratedInjector,
      ModifyMenuInfoActivity_GeneratedInjector,
      ModifyMenuActivity_GeneratedInjector,
      ModifyOptionsOfMenuActivity_GeneratedInjector,
      ModifyMenuRewardAndDiscountActivity_GeneratedInjector,
      ModifyMenuSequenceActivity_GeneratedInjector,
      AddOptionGroupActivity_GeneratedInjector,
      ModifyOptionGroupActivity_GeneratedInjector,
      ModifyOptionGroupInfoActivity_GeneratedInjector,
      ModifyOptionGroupSequenceActivity_GeneratedInjector,
      ModifyOptionSequenceActivity_GeneratedInjector,
      OrderDetailActivity_GeneratedInjector,
      DisposableActivity_GeneratedInjector,
      ModifyPasswordActivity_GeneratedInjector,
      ModifyPrinterFontActivity_GeneratedInjector,
      ModifyPrinterTypeActivity_GeneratedInjector,
      RewardSettingActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for ActivityC. The activity component manager obtains it through
    // the retained component and builds one ActivityC per activity.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, which makes each FragmentC a child of the hosting activity's
   * component, so fragments share that activity's bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Binds Hilt's FragmentComponentBuilder to FragmentC's Builder, returned through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment component, covering plain fragments and the dialogs and bottom sheets listed here.
   * Each of them gets an injection method through its injector interface. The single module makes
   * ViewWithFragmentC its child. FragmentEntryPoint gives Hilt the default ViewModel factory for a
   * fragment, and ViewWithFragmentComponentBuilderEntryPoint supplies builders for views inside
   * it.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements HolidayPickerDialog_GeneratedInjector,
      ModifyPasswordBottomSheet_GeneratedInjector,
      ModifyPasswordDialog_GeneratedInjector,
      SearchPasswordBottomSheet_GeneratedInjector,
      SearchPasswordDialog_GeneratedInjector,
      MenuCategoryFragment_GeneratedInjector,
      ModifyCategoryBottomSheet_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      SearchMenuFragment_GeneratedInjector,
      ModifyMenuBottomSheet_GeneratedInjector,
      OptionGroupFragment_GeneratedInjector,
      ModifyOptionGroupBottomSheet_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      OrderHistoryFragment_GeneratedInjector,
      RewardHistoryFragment_GeneratedInjector,
      RewardDetailDialog_GeneratedInjector,
      RewardSystemBottomSheet_GeneratedInjector,
      OrderVolumeDialog_GeneratedInjector,
      StoryFragment_GeneratedInjector,
      StoryDialog_GeneratedInjector,
      DatePickerDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger-implemented builder for FragmentC, created from the hosting ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * SingletonC lists this module, so the retained-activity component is a direct child of the
   * application-wide singleton component.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binds Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC's Builder, reached from
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Retained-activity component. It parents both ActivityC and ViewModelC and provides
   * SavedStateHandle and retained lifecycle bindings. Each KeyModule contributes the key of one
   * ViewModel that Hilt can create, and the factory checks a requested class against these keys.
   * Two KeyModule classes share a simple name with another, so one of each pair is written fully
   * qualified. A ViewModel missing from this list is not treated as Hilt-created.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          AddMenuViewModel_HiltModules.KeyModule.class,
          AddOptionGroupViewModel_HiltModules.KeyModule.class,
          AddOptionsOfMenuViewModel_HiltModules.KeyModule.class,
          AlarmViewModel_HiltModules.KeyModule.class,
          BusinessHourSettingViewModel_HiltModules.KeyModule.class,
          DatePickerViewModel_HiltModules.KeyModule.class,
          DisposableViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          HolidayPickerViewModel_HiltModules.KeyModule.class,
          HolidaySettingViewModel_HiltModules.KeyModule.class,
          HourSettingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuCategoryViewModel_HiltModules.KeyModule.class,
          com.ralrarix.menu.category.list.MenuCategoryViewModel_HiltModules.KeyModule.class,
          MenuManageViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          ModifyCategoryOfMenuViewModel_HiltModules.KeyModule.class,
          ModifyCategorySequenceViewModel_HiltModules.KeyModule.class,
          ModifyFontSizeViewModel_HiltModules.KeyModule.class,
          ModifyMenuCategoryViewModel_HiltModules.KeyModule.class,
          ModifyMenuInfoViewModel_HiltModules.KeyModule.class,
          ModifyMenuRewardAndDiscountViewModel_HiltModules.KeyModule.class,
          ModifyMenuSequenceViewModel_HiltModules.KeyModule.class,
          ModifyMenuViewModel_HiltModules.KeyModule.class,
          ModifyOptionGroupInfoViewModel_HiltModules.KeyModule.class,
          ModifyOptionGroupSequenceViewModel_HiltModules.KeyModule.class,
          ModifyOptionGroupViewModel_HiltModules.KeyModule.class,
          ModifyOptionSequenceViewModel_HiltModules.KeyModule.class,
          ModifyOptionsOfMenuViewModel_HiltModules.KeyModule.class,
          ModifyPasswordViewModel_HiltModules.KeyModule.class,
          com.ralrarix.password.ModifyPasswordViewModel_HiltModules.KeyModule.class,
          ModifyPrinterFontViewModel_HiltModules.KeyModule.class,
          ModifyPrinterTypeViewModel_HiltModules.KeyModule.class,
          OptionViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          RequestPermissionViewModel_HiltModules.KeyModule.class,
          RewardHistoryViewModel_HiltModules.KeyModule.class,
          RewardSettingViewModel_HiltModules.KeyModule.class,
          RewardSystemViewModel_HiltModules.KeyModule.class,
          SearchMenuViewModel_HiltModules.KeyModule.class,
          SearchPasswordViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoryDialogViewModel_HiltModules.KeyModule.class,
          StoryViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger-implemented builder for ActivityRetainedC. Its retained lifecycle is reached through
    // the ActivityRetainedLifecycleEntryPoint the component implements.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component, built anew for each ViewModel Hilt creates. Each BindsModule
   * contributes a provider for one ViewModel class, and together they form the map that
   * ViewModelFactoriesEntryPoint exposes to HiltViewModelFactory. This list must stay in step with
   * the KeyModule list in ActivityRetainedC, or a ViewModel will either lack a provider or never
   * be offered by the factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AddMenuViewModel_HiltModules.BindsModule.class,
          AddOptionGroupViewModel_HiltModules.BindsModule.class,
          AddOptionsOfMenuViewModel_HiltModules.BindsModule.class,
          AlarmViewModel_HiltModules.BindsModule.class,
          BusinessHourSettingViewModel_HiltModules.BindsModule.class,
          DatePickerViewModel_HiltModules.BindsModule.class,
          DisposableViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          HolidayPickerViewModel_HiltModules.BindsModule.class,
          HolidaySettingViewModel_HiltModules.BindsModule.class,
          HourSettingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuCategoryViewModel_HiltModules.BindsModule.class,
          com.ralrarix.menu.category.list.MenuCategoryViewModel_HiltModules.BindsModule.class,
          MenuManageViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          ModifyCategoryOfMenuViewModel_HiltModules.BindsModule.class,
          ModifyCategorySequenceViewModel_HiltModules.BindsModule.class,
          ModifyFontSizeViewModel_HiltModules.BindsModule.class,
          ModifyMenuCategoryViewModel_HiltModules.BindsModule.class,
          ModifyMenuInfoViewModel_HiltModules.BindsModule.class,
          ModifyMenuRewardAndDiscountViewModel_HiltModules.BindsModule.class,
          ModifyMenuSequenceViewModel_HiltModules.BindsModule.class,
          ModifyMenuViewModel_HiltModules.BindsModule.class,
          ModifyOptionGroupInfoViewModel_HiltModules.BindsModule.class,
          ModifyOptionGroupSequenceViewModel_HiltModules.BindsModule.class,
          ModifyOptionGroupViewModel_HiltModules.BindsModule.class,
          ModifyOptionSequenceViewModel_HiltModules.BindsModule.class,
          ModifyOptionsOfMenuViewModel_HiltModules.BindsModule.class,
          ModifyPasswordViewModel_HiltModules.BindsModule.class,
          com.ralrarix.password.ModifyPasswordViewModel_HiltModules.BindsModule.class,
          ModifyPrinterFontViewModel_HiltModules.BindsModule.class,
          ModifyPrinterTypeViewModel_HiltModules.BindsModule.class,
          OptionViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          RequestPermissionViewModel_HiltModules.BindsModule.class,
          RewardHistoryViewModel_HiltModules.BindsModule.class,
          RewardSettingViewModel_HiltModules.BindsModule.class,
          RewardSystemViewModel_HiltModules.BindsModule.class,
          SearchMenuViewModel_HiltModules.BindsModule.class,
          SearchPasswordViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoryDialogViewModel_HiltModules.BindsModule.class,
          StoryViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger-implemented builder for ViewModelC, typed as Hilt's ViewModelComponentBuilder.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so every ViewModelC sees the retained bindings such as the
   * SavedStateHandle. This is also why ViewModels cannot depend on activity or fragment bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Refers to the Builder by its qualified name, but it binds the same nested type. The factory
     * uses this builder to make one ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(GlobalApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NavigatorModule.class,
          ConverterFactoryModule.class,
          CoroutineModule.class,
          DaoModule.class,
          DataSourceModule.class,
          DatabaseModule.class,
          NetworkModule.class,
          OkHttpClientModule.class,
          RepositoryModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GlobalApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
