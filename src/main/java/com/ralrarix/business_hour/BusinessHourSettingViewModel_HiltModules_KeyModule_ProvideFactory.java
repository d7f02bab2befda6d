/*
 * Dagger factory for KeyModule's key-set entry. Both get() and the static provide() delegate to
 * KeyModule.provide(). create() always returns the same shared instance, because the factory holds
 * no state.
 */
package com.ralrarix.business_hour;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessHourSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessHourSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessHourSettingViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
  // initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final BusinessHourSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessHourSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
