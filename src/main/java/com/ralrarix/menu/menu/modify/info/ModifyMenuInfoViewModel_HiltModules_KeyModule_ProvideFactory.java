/*
 * Supplies the constant true for ModifyMenuInfoViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory holds no state, so create hands back one shared instance, which
 * the holder class builds on first access.
 */
package com.ralrarix.menu.menu.modify.info;

import dagger.internal.Factory;

public final class ModifyMenuInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyMenuInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyMenuInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ModifyMenuInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyMenuInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
