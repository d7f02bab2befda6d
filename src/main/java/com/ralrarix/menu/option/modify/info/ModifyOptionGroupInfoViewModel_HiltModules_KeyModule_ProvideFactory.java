/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create hands back one shared instance from a
 * holder class, and get boxes the constant returned by KeyModule.
 */
package com.ralrarix.menu.option.modify.info;

import dagger.internal.Factory;

public final class ModifyOptionGroupInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyOptionGroupInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyOptionGroupInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM initialises INSTANCE on first access through create(), with no
     * explicit locking.
     */
    private static final ModifyOptionGroupInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyOptionGroupInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
