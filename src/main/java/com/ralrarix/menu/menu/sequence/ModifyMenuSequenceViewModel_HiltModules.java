package com.ralrarix.menu.menu.sequence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the modules that register the sequence view model by class key.
 */
public final class ModifyMenuSequenceViewModel_HiltModules {
  private ModifyMenuSequenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyMenuSequenceViewModel.class)
    public abstract ViewModel binds(ModifyMenuSequenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key set entry whose value is always true; only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyMenuSequenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
