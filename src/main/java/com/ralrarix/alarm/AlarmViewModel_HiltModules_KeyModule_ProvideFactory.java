/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, whose get simply delegates to it.
 */
package com.ralrarix.alarm;

import dagger.internal.Factory;

public final class AlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlarmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized once, on first access from create, under the JVM's class
   * initialization lock.
   */
  private static final class InstanceHolder {
    private static final AlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
