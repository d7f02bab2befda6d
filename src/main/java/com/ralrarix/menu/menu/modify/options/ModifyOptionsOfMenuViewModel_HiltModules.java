/*
 * Registers ModifyOptionsOfMenuViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, binds the view model into a map under its class key, so it
 * is reachable as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, contributes
 * true under the same class key to a key set, and that set marks which view models Hilt may
 * create.
 */
package com.ralrarix.menu.menu.modify.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyOptionsOfMenuViewModel_HiltModules {
  private ModifyOptionsOfMenuViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionsOfMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyOptionsOfMenuViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionsOfMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
