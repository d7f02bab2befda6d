package com.ralrarix.menu.option.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the Hilt modules that register OptionViewModel with the view model factory.
 */
public final class OptionViewModel_HiltModules {
  private OptionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OptionViewModel.class)
    public abstract ViewModel binds(OptionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Marks the class key as present; the value is always true and only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
