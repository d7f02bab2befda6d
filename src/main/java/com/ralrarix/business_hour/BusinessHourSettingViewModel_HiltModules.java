package com.ralrarix.business_hour;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BusinessHourSettingViewModel_HiltModules {
  private BusinessHourSettingViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the ViewModel map keyed by its class, so the Hilt factory can create
   * it by class.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessHourSettingViewModel.class)
    public abstract ViewModel binds(BusinessHourSettingViewModel vm);
  }

  /**
   * Adds a true entry under the same class key, which marks this view model as known to Hilt.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessHourSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
