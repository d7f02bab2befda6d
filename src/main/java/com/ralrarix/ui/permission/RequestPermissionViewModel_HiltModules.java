package com.ralrarix.ui.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestPermissionViewModel_HiltModules {
  private RequestPermissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers RequestPermissionViewModel in the ViewModel map under a lazily loaded class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestPermissionViewModel.class)
    public abstract ViewModel binds(RequestPermissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters; the boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestPermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
