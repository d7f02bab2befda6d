/*
 * Supplies MenuManageViewModel instances for dependency injection: get and newInstance each build
 * a new view model with no dependencies, while create hands out one shared factory that
 * InstanceHolder builds lazily.
 */
package com.syledex.passorder_boss.menu;

import dagger.internal.Factory;

public final class MenuManageViewModel_Factory implements Factory<MenuManageViewModel> {
  @Override
  public MenuManageViewModel get() {
    return newInstance();
  }

  public static MenuManageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuManageViewModel newInstance() {
    return new MenuManageViewModel();
  }

  private static final class InstanceHolder {
    private static final MenuManageViewModel_Factory INSTANCE = new MenuManageViewModel_Factory();
  }
}
