/*
 * Exposes the KeyModule marker value to Dagger as a Factory<Boolean> by delegating to
 * KeyModule.provide. create() returns a single shared instance that lives in a nested holder
 * class.
 */
package com.ralrarix.menu.common.option.add;

import dagger.internal.Factory;

public final class AddOptionsOfMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result for Factory<Boolean>.
    return provide();
  }

  public static AddOptionsOfMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOptionsOfMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialized on first access, so the instance is built lazily without locking.
     */
    private static final AddOptionsOfMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOptionsOfMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
