/*
 * Registers ModifyOptionSequenceViewModel with Hilt using one class key in two components.
 * BindsModule binds the view model into the ViewModelComponent's map, and KeyModule records the
 * key in the ActivityRetainedComponent's key set. Both annotations must name the same class.
 */
package com.ralrarix.menu.option.sequence.option;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyOptionSequenceViewModel_HiltModules {
  /**
   * Private; the outer class exists only to group the nested modules.
   */
  private ModifyOptionSequenceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionSequenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyOptionSequenceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionSequenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key added to the set matters; the boolean is always true.
      return true;
    }
  }
}
