/*
 * Registers OptionViewModel with Hilt's view model lookup. BindsModule, installed in the ViewModel
 * component, maps the OptionViewModel class to the injected instance. KeyModule, installed in the
 * activity-retained component, contributes the same class key to a key set. Both modules must use
 * the same class key.
 */
package com.ralrarix.menu.option.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OptionViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are used, never this outer class.
   */
  private OptionViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OptionViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key carries meaning here; the value is always true.
      return true;
    }
  }
}
