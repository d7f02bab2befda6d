/*
 * Registers RewardSettingViewModel with Hilt's view model lookup. BindsModule places the view
 * model into a map keyed by its class in the ViewModel component, while KeyModule records that
 * same class key in a key set held by the activity-retained component.
 */
package com.ralrarix.reward.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RewardSettingViewModel_HiltModules {
  private RewardSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete RewardSettingViewModel as a ViewModel map entry whose key is its class,
     * given through LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RewardSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry exists only to list the class key in the key set.
      return true;
    }
  }
}
