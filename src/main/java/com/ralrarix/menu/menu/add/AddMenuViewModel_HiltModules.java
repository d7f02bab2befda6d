/*
 * Registers AddMenuViewModel with Hilt's view-model lookup in two halves. KeyModule lives in the
 * activity-retained component and adds the class to the key set of view models that may be
 * requested. BindsModule lives in the view-model component and maps the same class key to the
 * instance, typed as ViewModel.
 */
package com.ralrarix.menu.menu.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMenuViewModel_HiltModules {
  private AddMenuViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key marks the entry; true is the only value ever provided.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of Provides, so no wrapper code runs: the constructed AddMenuViewModel itself
     * becomes the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddMenuViewModel viewModel);
  }
}
