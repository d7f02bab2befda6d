package com.ralrarix.menu.category.sequence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds two modules keyed by the same view model class; both keys must stay identical for the
 * lookup to pair them.
 */
public final class ModifyCategorySequenceViewModel_HiltModules {
  private ModifyCategorySequenceViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is always true; only the map key matters, marking this class as a view model Hilt
     * may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyCategorySequenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts the view model into the ViewModel map under its class key, created lazily when first
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyCategorySequenceViewModel.class)
    public abstract ViewModel binds(ModifyCategorySequenceViewModel vm);
  }
}
