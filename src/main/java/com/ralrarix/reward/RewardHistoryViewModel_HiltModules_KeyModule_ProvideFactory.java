/*
 * Supplies KeyModule's key-set entry through one shared Factory instance. get() boxes the static
 * provide(), which delegates to the module.
 */
package com.ralrarix.reward;

import dagger.internal.Factory;

public final class RewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance, created when the holder class is first initialized.
   */
  public static RewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: class initialization creates INSTANCE once, without explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final RewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
