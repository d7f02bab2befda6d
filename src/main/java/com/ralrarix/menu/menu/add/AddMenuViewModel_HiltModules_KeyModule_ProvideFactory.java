/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. The factory has no state, so create
 * hands out one shared instance.
 */
package com.ralrarix.menu.menu.add;

import dagger.internal.Factory;

public final class AddMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first create() call, with JVM class
   * initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
