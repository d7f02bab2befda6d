/*
 * Wraps KeyModule.provide as a Dagger Factory. get boxes the constant true that provide forwards
 * from the module. create returns one shared instance that InstanceHolder builds lazily.
 */
package com.syledex.passorder_boss.menu;

import dagger.internal.Factory;

public final class MenuManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuManageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MenuManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
