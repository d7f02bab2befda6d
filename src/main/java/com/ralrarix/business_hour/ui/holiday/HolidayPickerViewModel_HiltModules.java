package com.ralrarix.business_hour.ui.holiday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register HolidayPickerViewModel with the view model map by class key.
 */
public final class HolidayPickerViewModel_HiltModules {
  private HolidayPickerViewModel_HiltModules() {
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
    @LazyClassKey(HolidayPickerViewModel.class)
    public abstract ViewModel binds(HolidayPickerViewModel vm);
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
    @LazyClassKey(HolidayPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
