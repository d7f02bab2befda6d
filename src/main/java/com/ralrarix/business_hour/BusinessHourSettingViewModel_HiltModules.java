/*
 * Registers BusinessHourSettingViewModel with Hilt's view-model lookup through two nested modules
 * that use the same lazy class key. BindsModule, installed in the ViewModelComponent, puts the
 * injected view model into the view-model map under that key. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same key to the key set, which marks the class as an
 * injectable view model.
 */
package com.ralrarix.business_hour;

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

public final class BusinessHourSettingViewModel_HiltModules {
  private BusinessHourSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessHourSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessHourSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessHourSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries nothing; only the presence of the key in the set matters.
      return true;
    }
  }
}
