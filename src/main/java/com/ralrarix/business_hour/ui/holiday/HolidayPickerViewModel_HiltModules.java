/*
 * Registers HolidayPickerViewModel with Hilt's view model support in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model instance into a map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set. Both
 * halves use the same LazyClassKey.
 */
package com.ralrarix.business_hour.ui.holiday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HolidayPickerViewModel_HiltModules {
  private HolidayPickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HolidayPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HolidayPickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HolidayPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the key's presence in the key set counts.
      return true;
    }
  }
}
