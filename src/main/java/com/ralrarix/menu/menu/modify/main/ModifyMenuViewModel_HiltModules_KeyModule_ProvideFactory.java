/*
 * Supplies the constant true for ModifyMenuViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory has no state, so create returns one shared instance, which the
 * holder class creates when it is first touched.
 */
package com.ralrarix.menu.menu.modify.main;

import dagger.internal.Factory;

public final class ModifyMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ModifyMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
