package com.syledex.passorder_boss.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuManageViewModel_HiltModules {
  private MenuManageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed view model map under its own class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuManageViewModel.class)
    public abstract ViewModel binds(MenuManageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key in a second map, always with the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuManageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
