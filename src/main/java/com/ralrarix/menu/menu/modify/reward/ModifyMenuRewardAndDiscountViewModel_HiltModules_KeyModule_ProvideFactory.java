/*
 * Supplies KeyModule's constant key-set entry as a Dagger Factory of Boolean. create returns one
 * shared instance, built the first time InstanceHolder is loaded. get and provide both forward to
 * KeyModule.provide, which returns true.
 */
package com.ralrarix.menu.menu.modify.reward;

import dagger.internal.Factory;

public final class ModifyMenuRewardAndDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyMenuRewardAndDiscountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyMenuRewardAndDiscountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ModifyMenuRewardAndDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyMenuRewardAndDiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
