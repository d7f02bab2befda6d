/*
 * Builds AddOptionsOfMenuViewModel instances for Dagger from a SavedStateHandle provider and a
 * use-case provider. Each get() call reads both providers and passes the results to newInstance,
 * which calls the constructor. create() wraps a pair of providers in a new factory. newInstance
 * builds the view model directly from ready arguments.
 */
package com.ralrarix.menu.common.option.add;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.GetOptionGroupExceptionEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOptionsOfMenuViewModel_Factory implements Factory<AddOptionsOfMenuViewModel> {
  /**
   * Supplies the saved-state handle that becomes the view model's first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOptionGroupExceptionEventUseCase> getOptionGroupExceptionEventUseCaseProvider;

  public AddOptionsOfMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOptionGroupExceptionEventUseCase> getOptionGroupExceptionEventUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOptionGroupExceptionEventUseCaseProvider = getOptionGroupExceptionEventUseCaseProvider;
  }

  @Override
  public AddOptionsOfMenuViewModel get() {
    // The handle is read first and the use case second, matching the constructor's order. Each
    // get() reads both providers again.
    return newInstance(savedStateHandleProvider.get(), getOptionGroupExceptionEventUseCaseProvider.get());
  }

  public static AddOptionsOfMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOptionGroupExceptionEventUseCase> getOptionGroupExceptionEventUseCaseProvider) {
    // Each call returns a new factory and caches nothing.
    return new AddOptionsOfMenuViewModel_Factory(savedStateHandleProvider, getOptionGroupExceptionEventUseCaseProvider);
  }

  public static AddOptionsOfMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOptionGroupExceptionEventUseCase getOptionGroupExceptionEventUseCase) {
    return new AddOptionsOfMenuViewModel(savedStateHandle, getOptionGroupExceptionEventUseCase);
  }
}
