/*
 * Registers ModifyMenuSequenceViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, adds the view model to the ViewModel map under a lazy key
 * of its class. KeyModule, installed in the activity-retained component, adds the same class key
 * to the key set.
 */
package com.ralrarix.menu.menu.sequence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyMenuSequenceViewModel_HiltModules {
  private ModifyMenuSequenceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyMenuSequenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyMenuSequenceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyMenuSequenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key matters.
      return true;
    }
  }
}
