/*
 * Registers ModifyCategorySequenceViewModel with Hilt's view-model lookup through two Dagger
 * modules that share the same class key. KeyModule, installed in the activity-retained component,
 * adds the class to the set of known view-model keys. BindsModule, installed in the view-model
 * component, maps that key to the view model itself. With both in place, a request for this class
 * can be answered with an instance.
 */
package com.ralrarix.menu.category.sequence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModifyCategorySequenceViewModel_HiltModules {
  /**
   * The private constructor means this type only groups the two modules and is never instantiated.
   */
  private ModifyCategorySequenceViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ModifyCategorySequenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; the class key is what registers the view model.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ModifyCategorySequenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyCategorySequenceViewModel vm);
  }
}
