/*
 * Supplies, as a Dagger Factory, the Boolean key-set entry for ModifyPasswordViewModel. Both get()
 * and provide() delegate to KeyModule.provide(), which always returns true.
 */
package com.ralrarix.login.dialog.modify;

import dagger.internal.Factory;

public final class ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single factory instance is created lazily, the first time create() reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
