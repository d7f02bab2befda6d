package com.ralrarix.menu.menu.modify.reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register this view model in the keyed view model maps.
 */
public final class ModifyMenuRewardAndDiscountViewModel_HiltModules {
  private ModifyMenuRewardAndDiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map of ViewModel bindings under its class key, so a factory can
     * look it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyMenuRewardAndDiscountViewModel.class)
    public abstract ViewModel binds(ModifyMenuRewardAndDiscountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class to the key set; the value is always true and only the presence of the key
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyMenuRewardAndDiscountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
