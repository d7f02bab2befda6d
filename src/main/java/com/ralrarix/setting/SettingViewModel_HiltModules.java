package com.ralrarix.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register SettingViewModel in the view model maps.
 */
public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the multibound map under its class key, resolved lazily by class
     * name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SettingViewModel.class
    )
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks SettingViewModel as a key in the Hilt view model key set; the true value itself
     * carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        SettingViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
