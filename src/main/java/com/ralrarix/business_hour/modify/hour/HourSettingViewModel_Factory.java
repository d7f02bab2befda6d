/*
 * Dagger factory that builds HourSettingViewModel from a SavedStateHandle. get pulls a handle from
 * the provider on each call and hands it to newInstance, so each call returns a new view model.
 * create wraps a provider, and newInstance builds directly from a handle.
 */
package com.ralrarix.business_hour.modify.hour;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HourSettingViewModel_Factory implements Factory<HourSettingViewModel> {
  /**
   * Stored unresolved; the handle is fetched only when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HourSettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HourSettingViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static HourSettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HourSettingViewModel_Factory(savedStateHandleProvider);
  }

  public static HourSettingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HourSettingViewModel(savedStateHandle);
  }
}
