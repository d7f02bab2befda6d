/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. create returns a single shared instance
 * that the nested holder builds when it is first reached.
 */
package com.ralrarix.reward.setting;

import dagger.internal.Factory;

public final class RewardSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true that provide() yields.
    return provide();
  }

  public static RewardSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded through create().
     */
    private static final RewardSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
