/*
 * Registers ModifyMenuInfoViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed by its class, so it
 * can be fetched as a plain ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds
 * the same class key with the value true to a key set, which marks the view model as one Hilt may
 * create.
 */
package com.ralrarix.menu.menu.modify.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyMenuInfoViewModel_HiltModules {
  private ModifyMenuInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyMenuInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyMenuInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyMenuInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
