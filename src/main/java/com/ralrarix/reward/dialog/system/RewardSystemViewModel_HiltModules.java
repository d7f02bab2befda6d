package com.ralrarix.reward.dialog.system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map bindings Hilt needs to find this view model by class; both keys must name the
 * same class.
 */
public final class RewardSystemViewModel_HiltModules {
  private RewardSystemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RewardSystemViewModel.class)
    public abstract ViewModel binds(RewardSystemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a Hilt view model; the value true is only a presence flag, and lookups
     * depend on the key alone.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RewardSystemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
