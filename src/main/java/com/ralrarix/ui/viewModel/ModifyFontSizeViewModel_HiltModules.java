/*
 * Registers ModifyFontSizeViewModel with Hilt through two Dagger modules. BindsModule, in the
 * ViewModel component, places the ViewModel into the HiltViewModelMap keyed by its class.
 * KeyModule, in the activity-retained component, contributes the same class key to the key set,
 * which marks the class as a Hilt ViewModel.
 */
package com.ralrarix.ui.viewModel;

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

public final class ModifyFontSizeViewModel_HiltModules {
  private ModifyFontSizeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyFontSizeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyFontSizeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyFontSizeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true is a fixed marker value.
      return true;
    }
  }
}
