/*
 * Dagger factory for HolidayPickerViewModel, which takes no dependencies. get calls newInstance,
 * so every call builds a new view model. create always returns the same factory, held in a holder
 * class.
 */
package com.ralrarix.business_hour.ui.holiday;

import dagger.internal.Factory;

public final class HolidayPickerViewModel_Factory implements Factory<HolidayPickerViewModel> {
  @Override
  public HolidayPickerViewModel get() {
    return newInstance();
  }

  public static HolidayPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HolidayPickerViewModel newInstance() {
    return new HolidayPickerViewModel();
  }

  /**
   * INSTANCE is built once, when the holder class is first loaded by create.
   */
  private static final class InstanceHolder {
    private static final HolidayPickerViewModel_Factory INSTANCE = new HolidayPickerViewModel_Factory();
  }
}
