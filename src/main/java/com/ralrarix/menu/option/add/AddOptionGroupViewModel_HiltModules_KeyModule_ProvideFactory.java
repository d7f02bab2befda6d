/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. The factory has no state, so create
 * returns one shared instance, and get boxes the constant true.
 */
package com.ralrarix.menu.option.add;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddOptionGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOptionGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOptionGroupViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class is initialized only when create first reads INSTANCE, and the JVM
  // initializes it once.
  private static final class InstanceHolder {
    private static final AddOptionGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOptionGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
