package com.ralrarix.menu.category.list;

import dagger.internal.Factory;

/**
 * Wraps KeyModule.provide() as a Factory<Boolean>, so get() always returns true.
 */
public final class MenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared instance until create() first reads it. The
   * factory keeps no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final MenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
