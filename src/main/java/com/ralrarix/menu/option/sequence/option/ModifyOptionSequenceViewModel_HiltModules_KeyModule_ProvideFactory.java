/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create returns one shared instance from a
 * holder class, and get boxes the constant true.
 */
package com.ralrarix.menu.option.sequence.option;

import dagger.internal.Factory;

public final class ModifyOptionSequenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyOptionSequenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyOptionSequenceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on first access via create(), without explicit synchronisation.
     */
    private static final ModifyOptionSequenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyOptionSequenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
