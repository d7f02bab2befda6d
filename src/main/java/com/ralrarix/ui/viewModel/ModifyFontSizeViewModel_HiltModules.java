package com.ralrarix.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyFontSizeViewModel_HiltModules {
  private ModifyFontSizeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ModifyFontSizeViewModel through the ViewModel multibinding map, keyed lazily by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyFontSizeViewModel.class)
    public abstract ViewModel binds(ModifyFontSizeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key entry used to know the ViewModel is injectable; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyFontSizeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
