/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. Because the factory holds no state,
 * create returns a single shared instance.
 */
package com.ralrarix.menu.menu.modify.category;

import dagger.internal.Factory;

public final class ModifyCategoryOfMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyCategoryOfMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyCategoryOfMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom delays creating INSTANCE until the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ModifyCategoryOfMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyCategoryOfMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
