/*
 * Dagger Factory wrapping KeyModule.provide, so get always yields a boxed true. create returns one
 * shared instance kept in a holder class.
 */
package com.ralrarix.business_hour.modify.holiday;

import dagger.internal.Factory;

public final class HolidaySettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HolidaySettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HolidaySettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when the holder class is first loaded, which happens on the
   * first create call. Class loading gives thread-safe, one-time setup.
   */
  private static final class InstanceHolder {
    private static final HolidaySettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidaySettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
