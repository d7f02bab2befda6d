package com.ralrarix.business_hour.modify.hour;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register HourSettingViewModel with the view model map by class key.
 */
public final class HourSettingViewModel_HiltModules {
  private HourSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HourSettingViewModel.class)
    public abstract ViewModel binds(HourSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key, marking this class as a known view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HourSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
