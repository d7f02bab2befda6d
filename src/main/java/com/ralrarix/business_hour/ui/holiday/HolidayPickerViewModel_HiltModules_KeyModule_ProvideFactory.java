/*
 * Dagger Factory wrapping KeyModule.provide, so get always yields a boxed true. create returns one
 * shared instance kept in a holder class.
 */
package com.ralrarix.business_hour.ui.holiday;

import dagger.internal.Factory;

public final class HolidayPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HolidayPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HolidayPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, with class loading giving
   * thread-safe, one-time setup.
   */
  private static final class InstanceHolder {
    private static final HolidayPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidayPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
