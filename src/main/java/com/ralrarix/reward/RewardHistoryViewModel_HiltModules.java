package com.ralrarix.reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the modules that register RewardHistoryViewModel with Hilt; it is never instantiated.
 */
public final class RewardHistoryViewModel_HiltModules {
  private RewardHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key, so the Hilt factory can find
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RewardHistoryViewModel.class)
    public abstract ViewModel binds(RewardHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key map entry marks the class as a Hilt view model; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RewardHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
