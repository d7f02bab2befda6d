/*
 * Adapts KeyModule.provide() to a Factory<Boolean>. create returns a single shared instance that
 * is built lazily in a holder class, and get boxes the constant that KeyModule returns.
 */
package com.ralrarix.menu.option.sequence.group;

import dagger.internal.Factory;

public final class ModifyOptionGroupSequenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyOptionGroupSequenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyOptionGroupSequenceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised by the JVM on first use of InstanceHolder, which makes the singleton lazy and
     * thread-safe without locks.
     */
    private static final ModifyOptionGroupSequenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyOptionGroupSequenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
