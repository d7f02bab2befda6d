/*
 * Exposes KeyModule's key-set entry as a Factory of Boolean, backed by one shared instance. Both
 * get() and the static provide() delegate to the module's provide().
 */
package com.ralrarix.printer.type;

import dagger.internal.Factory;

public final class ModifyPrinterTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same instance held by the lazily initialized holder class.
   */
  public static ModifyPrinterTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyPrinterTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, which creates INSTANCE exactly once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ModifyPrinterTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyPrinterTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
