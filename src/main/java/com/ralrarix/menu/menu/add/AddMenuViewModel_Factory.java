/*
 * Supplies AddMenuViewModel instances to Dagger. The factory keeps one Provider for each
 * constructor dependency. Each get() call pulls a value from all three providers and hands them to
 * newInstance, which calls the constructor. The static create and newInstance methods let callers
 * wire providers, or build from ready instances, without holding a factory object.
 */
package com.ralrarix.menu.menu.add;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.AddMenuUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMenuViewModel_Factory implements Factory<AddMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  private final Provider<AddMenuUseCase> addMenuUseCaseProvider;

  public AddMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<AddMenuUseCase> addMenuUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
    this.addMenuUseCaseProvider = addMenuUseCaseProvider;
  }

  @Override
  public AddMenuViewModel get() {
    // Providers are queried on every call, so whether the use cases are shared across view models
    // or new each time depends on their own bindings, not on this factory.
    return newInstance(savedStateHandleProvider.get(), getStoreFromLocalUseCaseProvider.get(), addMenuUseCaseProvider.get());
  }

  public static AddMenuViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<AddMenuUseCase> addMenuUseCaseProvider) {
    return new AddMenuViewModel_Factory(savedStateHandleProvider, getStoreFromLocalUseCaseProvider, addMenuUseCaseProvider);
  }

  /**
   * Argument order mirrors the AddMenuViewModel constructor; if the constructor's parameters
   * change, this call stops compiling.
   */
  public static AddMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreFromLocalUseCase getStoreFromLocalUseCase, AddMenuUseCase addMenuUseCase) {
    return new AddMenuViewModel(savedStateHandle, getStoreFromLocalUseCase, addMenuUseCase);
  }
}
