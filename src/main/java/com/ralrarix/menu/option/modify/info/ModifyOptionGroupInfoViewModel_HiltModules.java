package com.ralrarix.menu.option.modify.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two Hilt modules that register the view model; it is never instantiated.
 */
public final class ModifyOptionGroupInfoViewModel_HiltModules {
  private ModifyOptionGroupInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the multibound ViewModel map keyed by its class, so the Hilt
     * factory can find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionGroupInfoViewModel.class)
    public abstract ViewModel binds(ModifyOptionGroupInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean entry only marks the class key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionGroupInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
