package com.ralrarix.menu.option.modify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the Hilt modules that register ModifyOptionGroupViewModel with the view model
 * factory.
 */
public final class ModifyOptionGroupViewModel_HiltModules {
  private ModifyOptionGroupViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionGroupViewModel.class)
    public abstract ViewModel binds(ModifyOptionGroupViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Marks the class key as present; the value is always true and only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionGroupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
