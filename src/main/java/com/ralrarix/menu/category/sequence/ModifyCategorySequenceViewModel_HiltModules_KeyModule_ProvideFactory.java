/*
 * Exposes the KeyModule marker value to Dagger as a Factory<Boolean> by delegating to
 * KeyModule.provide. create() hands back one shared instance held in a nested class, so that
 * instance is built on first use and then reused.
 */
package com.ralrarix.menu.category.sequence;

import dagger.internal.Factory;

public final class ModifyCategorySequenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ModifyCategorySequenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyCategorySequenceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access to INSTANCE, which gives a lazily built
     * singleton with no explicit locking.
     */
    private static final ModifyCategorySequenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyCategorySequenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
