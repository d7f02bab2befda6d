/*
 * Registers DatePickerViewModel with Hilt through two Dagger modules that work together.
 * BindsModule, in the ViewModel component, puts the ViewModel into the HiltViewModelMap keyed by
 * its class. KeyModule, in the activity-retained component, adds that class key to the key set,
 * which marks the class as a Hilt ViewModel.
 */
package com.ralrarix.ui.dialog.date;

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

public final class DatePickerViewModel_HiltModules {
  private DatePickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DatePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DatePickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DatePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key carries the meaning.
      return true;
    }
  }
}
