/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so get() always returns true for the
 * ModifyMenuCategoryViewModel key.
 */
package com.ralrarix.menu.category.modify;

import dagger.internal.Factory;

public final class ModifyMenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyMenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyMenuCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared instance until create() first reads it. The
   * factory keeps no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final ModifyMenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyMenuCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
