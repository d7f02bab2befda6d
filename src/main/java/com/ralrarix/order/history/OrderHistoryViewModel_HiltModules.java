package com.ralrarix.order.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated Module containing the bindings for this class.
 */
public final class OrderHistoryViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; never instantiated.
   */
  private OrderHistoryViewModel_HiltModules() {
  }

  /**
   * A generated Module class to bind the key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }
}
