package com.ralrarix.menu.option.sequence.option;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Container for the modules that register ModifyOptionSequenceViewModel; never instantiated.
 */
public final class ModifyOptionSequenceViewModel_HiltModules {
  private ModifyOptionSequenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class to this binding so Hilt's ViewModel factory can build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionSequenceViewModel.class)
    public abstract ViewModel binds(ModifyOptionSequenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the class key as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionSequenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
