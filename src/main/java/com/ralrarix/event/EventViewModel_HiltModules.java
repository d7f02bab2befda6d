/*
 * Registers EventViewModel with Hilt's view-model support in two parts. BindsModule puts the
 * injected view model into the map of ViewModelComponent, keyed by its class. KeyModule adds that
 * same class key to a key set in ActivityRetainedComponent, so the class is known outside the
 * view-model scope.
 */
package com.ralrarix.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventViewModel_HiltModules {
  /**
   * The private constructor leaves the class only as a holder for the nested modules.
   */
  private EventViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map carries meaning, and the value is always true.
      return true;
    }
  }
}
