package com.ralrarix.menu.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register this view model with Hilt; the private constructor keeps the
 * holder from being instantiated.
 */
public final class MenuCategoryViewModel_HiltModules {
  private MenuCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map keyed by its class; the lazy key defers loading that class
     * until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuCategoryViewModel.class)
    public abstract ViewModel binds(MenuCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key as present in the key map; the value itself carries nothing beyond
     * being true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
