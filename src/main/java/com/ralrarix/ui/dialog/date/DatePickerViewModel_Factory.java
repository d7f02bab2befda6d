package com.ralrarix.ui.dialog.date;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DatePickerViewModel의 Hilt 의존성 주입 Factory 클래스
 *
 * <p>SavedStateHandle을 Provider에서 받아 DatePickerViewModel 인스턴스를 생성한다.
 *
 * @see DatePickerViewModel ViewModel 구현 클래스
 * @see SavedStateHandle Android의 상태 저장/복원 컨테이너
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatePickerViewModel_Factory implements Factory<DatePickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DatePickerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DatePickerViewModel get() {
    // A fresh SavedStateHandle is taken from the provider on every get(), so each call builds a
    // separate ViewModel.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DatePickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DatePickerViewModel_Factory(savedStateHandleProvider);
  }

  // Builds the ViewModel directly without Dagger, for callers that already hold a
  // SavedStateHandle.
  public static DatePickerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DatePickerViewModel(savedStateHandle);
  }
}
