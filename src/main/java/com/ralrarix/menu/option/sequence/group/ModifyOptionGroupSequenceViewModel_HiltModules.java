/*
 * Registers ModifyOptionGroupSequenceViewModel with Hilt under one class key in two places.
 * BindsModule maps the key to the view model in the ViewModelComponent. KeyModule adds the same
 * key to the key set in the ActivityRetainedComponent. Changing the key in one module without the
 * other breaks the lookup.
 */
package com.ralrarix.menu.option.sequence.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyOptionGroupSequenceViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for the nested modules.
   */
  private ModifyOptionGroupSequenceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionGroupSequenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyOptionGroupSequenceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionGroupSequenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key is the meaningful part of this entry; true is a fixed value.
      return true;
    }
  }
}
