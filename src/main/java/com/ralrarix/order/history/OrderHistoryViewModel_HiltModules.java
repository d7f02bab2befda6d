/*
 * Registers OrderHistoryViewModel for Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class to the key set; BindsModule, in the view model
 * component, maps the same class key to the instance as a ViewModel. Both halves must use the same
 * class key, or a lookup by key finds no binding.
 */
package com.ralrarix.order.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated Module containing the bindings for this class.
 */
public final class OrderHistoryViewModel_HiltModules {
  private OrderHistoryViewModel_HiltModules() {
  }

  /**
   * A generated Module class to bind the key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the presence of the key in the map matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }
}
