/*
 * Registers ModifyOptionGroupInfoViewModel with Hilt in two maps keyed by the same class.
 * BindsModule puts the view model into the ViewModelComponent's view model map, and KeyModule puts
 * a matching key into the ActivityRetainedComponent's key set. The two keys must agree for the
 * view model to be found.
 */
package com.ralrarix.menu.option.modify.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyOptionGroupInfoViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and cannot be instantiated.
   */
  private ModifyOptionGroupInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionGroupInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyOptionGroupInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionGroupInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters for this key set entry; the constant true carries no varying
      // information.
      return true;
    }
  }
}
