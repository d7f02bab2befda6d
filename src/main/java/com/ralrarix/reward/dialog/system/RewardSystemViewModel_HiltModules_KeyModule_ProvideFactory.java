/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. create always hands back one shared
 * instance, which the holder class builds on first use.
 */
package com.ralrarix.reward.dialog.system;

import dagger.internal.Factory;

public final class RewardSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide().
    return provide();
  }

  public static RewardSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardSystemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The class loader creates INSTANCE the first time InstanceHolder is touched, which happens
     * only through create().
     */
    private static final RewardSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
