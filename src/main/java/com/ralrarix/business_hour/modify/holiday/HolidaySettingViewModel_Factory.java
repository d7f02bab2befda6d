/*
 * Dagger factory that builds HolidaySettingViewModel from a SavedStateHandle. get pulls a handle
 * from the provider on each call and passes it to newInstance, so each call returns a new view
 * model. create wraps a provider, and newInstance builds directly from a handle when the caller
 * already has one.
 */
package com.ralrarix.business_hour.modify.holiday;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HolidaySettingViewModel_Factory implements Factory<HolidaySettingViewModel> {
  /**
   * Stored unresolved; the handle is fetched only when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HolidaySettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HolidaySettingViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static HolidaySettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HolidaySettingViewModel_Factory(savedStateHandleProvider);
  }

  public static HolidaySettingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HolidaySettingViewModel(savedStateHandle);
  }
}
