/*
 * Registers SearchPasswordViewModel with Hilt in two halves. BindsModule puts the view model into
 * the ViewModelComponent's multibound ViewModel map under its class key. KeyModule adds the same
 * class key, mapped to true, to the key set held in the ActivityRetainedComponent. Both
 * LazyClassKey annotations must name the same class.
 */
package com.ralrarix.login.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchPasswordViewModel_HiltModules {
  private SearchPasswordViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
