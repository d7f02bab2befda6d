/*
 * Supplies PassorderNavigator instances through a Dagger Factory: get and newInstance each
 * construct a new navigator with no arguments, and create returns one shared factory that
 * InstanceHolder builds lazily.
 */
package com.syledex.passorder_boss.presentation.util;

import dagger.internal.Factory;

public final class PassorderNavigator_Factory implements Factory<PassorderNavigator> {
  @Override
  public PassorderNavigator get() {
    return newInstance();
  }

  public static PassorderNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassorderNavigator newInstance() {
    return new PassorderNavigator();
  }

  private static final class InstanceHolder {
    private static final PassorderNavigator_Factory INSTANCE = new PassorderNavigator_Factory();
  }
}
