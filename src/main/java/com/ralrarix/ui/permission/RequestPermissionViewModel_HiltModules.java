/*
 * Registers RequestPermissionViewModel with Hilt through a pair of Dagger modules. BindsModule,
 * installed in the ViewModel component, adds the ViewModel to the HiltViewModelMap under its class
 * key. KeyModule, installed in the activity-retained component, adds the same class key to the key
 * set that marks Hilt ViewModels.
 */
package com.ralrarix.ui.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestPermissionViewModel_HiltModules {
  private RequestPermissionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a plain ViewModel, so the map can hold it alongside others.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestPermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestPermissionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
