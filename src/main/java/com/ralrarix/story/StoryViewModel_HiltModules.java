/*
 * Registers StoryViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, binds the view model into a map keyed by its class so it can be built there.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set with
 * the value true.
 */
package com.ralrarix.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
