/*
 * Registers ModifyMenuRewardAndDiscountViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in the view model component, adds the view model to a map of ViewModel
 * bindings keyed lazily by its class. KeyModule, installed in the activity-retained component,
 * puts an entry under the same class key into the key set.
 */
package com.ralrarix.menu.menu.modify.reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyMenuRewardAndDiscountViewModel_HiltModules {
  private ModifyMenuRewardAndDiscountViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyMenuRewardAndDiscountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyMenuRewardAndDiscountViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyMenuRewardAndDiscountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key in the set matters.
      return true;
    }
  }
}
