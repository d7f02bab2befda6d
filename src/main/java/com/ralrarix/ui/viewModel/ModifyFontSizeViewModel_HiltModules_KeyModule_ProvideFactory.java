/*
 * Provides ModifyFontSizeViewModel's key-set entry as a Factory: get and provide both call
 * KeyModule.provide, which returns true. create always returns the same instance, held by a nested
 * holder class that the JVM initializes on first use.
 */
package com.ralrarix.ui.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ModifyFontSizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyFontSizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyFontSizeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ModifyFontSizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyFontSizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
