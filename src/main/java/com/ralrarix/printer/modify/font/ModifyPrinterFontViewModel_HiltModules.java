/*
 * Registers ModifyPrinterFontViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, installed in the ViewModel component, places the concrete ViewModel into a
 * class-keyed map. KeyModule, installed in the activity-retained component, adds the same class
 * key to a key set, so the class is known as injectable before any instance is made.
 */
package com.ralrarix.printer.modify.font;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyPrinterFontViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private ModifyPrinterFontViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel entry under its class key, so a lookup by class
     * returns this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyPrinterFontViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyPrinterFontViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present; the key set is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyPrinterFontViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
