package com.ralrarix.menu.option.sequence.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules registering ModifyOptionGroupSequenceViewModel; the outer class is not
 * instantiable.
 */
public final class ModifyOptionGroupSequenceViewModel_HiltModules {
  private ModifyOptionGroupSequenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding into the ViewModel map under its class key lets Hilt's factory create it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyOptionGroupSequenceViewModel.class)
    public abstract ViewModel binds(ModifyOptionGroupSequenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records the key's presence; the value itself is never read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyOptionGroupSequenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
