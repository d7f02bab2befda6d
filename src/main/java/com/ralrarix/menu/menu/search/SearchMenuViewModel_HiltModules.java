/*
 * Registers SearchMenuViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, adds the view model to the ViewModel map under a lazy key of its class.
 * KeyModule, in the activity-retained component, adds the same class key to the key set.
 */
package com.ralrarix.menu.menu.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchMenuViewModel_HiltModules {
  private SearchMenuViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMenuViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value itself is a constant.
      return true;
    }
  }
}
