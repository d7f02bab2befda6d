package com.ralrarix.menu.menu.modify.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two Hilt modules that register ModifyOptionsOfMenuViewModel; the private
 * constructor prevents instantiation.
 */
public final class ModifyOptionsOfMenuViewModel_HiltModules {
  private ModifyOptionsOfMenuViewModel_HiltModules() {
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
    @LazyClassKey(ModifyOptionsOfMenuViewModel.class)
    public abstract ViewModel binds(ModifyOptionsOfMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks ModifyOptionsOfMenuViewModel as a Hilt view model in the key map; the value itself is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionsOfMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
