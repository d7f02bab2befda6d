/*
 * Registers RewardSystemViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModel component, puts the view model into a map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set.
 */
package com.ralrarix.reward.dialog.system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RewardSystemViewModel_HiltModules {
  private RewardSystemViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel inside the multibound map, keyed by its class
     * through LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RewardSystemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardSystemViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardSystemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed; only the presence of the class key in the set matters.
      return true;
    }
  }
}
