/*
 * Supplies KeyModule's boolean key-set entry through one shared factory instance. get() boxes the
 * result of the static provide(), which delegates to the module.
 */
package com.ralrarix.printer.modify.font;

import dagger.internal.Factory;

public final class ModifyPrinterFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the holder's single instance, created the first time the holder class is initialized.
   */
  public static ModifyPrinterFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyPrinterFontViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this nested class lazily and only once, so INSTANCE is
   * created without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ModifyPrinterFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyPrinterFontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
