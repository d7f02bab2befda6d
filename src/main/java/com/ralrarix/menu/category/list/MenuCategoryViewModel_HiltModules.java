/*
 * Registers this package's MenuCategoryViewModel with Hilt's view model lookup. BindsModule puts
 * the view model into the class-keyed ViewModel map of ViewModelComponent. KeyModule adds the same
 * class key, mapped to true, to the key set in ActivityRetainedComponent.
 */
package com.ralrarix.menu.category.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuCategoryViewModel_HiltModules {
  private MenuCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MenuCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuCategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
