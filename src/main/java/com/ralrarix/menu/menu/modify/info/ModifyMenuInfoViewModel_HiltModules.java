package com.ralrarix.menu.menu.modify.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two Hilt modules that register ModifyMenuInfoViewModel; the private constructor
 * prevents instantiation.
 */
public final class ModifyMenuInfoViewModel_HiltModules {
  private ModifyMenuInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key so Hilt's factory can look
     * it up lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyMenuInfoViewModel.class)
    public abstract ViewModel binds(ModifyMenuInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks ModifyMenuInfoViewModel as a Hilt view model in the key map; the value itself is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyMenuInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
