/*
 * Registers AddOptionGroupViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * the ViewModel component, puts the view model into a map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key to a key set.
 */
package com.ralrarix.menu.option.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddOptionGroupViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated; only its nested
   * modules are used.
   */
  private AddOptionGroupViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AddOptionGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddOptionGroupViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AddOptionGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's class key is what registers the view model; the value is always the constant
      // true.
      return true;
    }
  }
}
