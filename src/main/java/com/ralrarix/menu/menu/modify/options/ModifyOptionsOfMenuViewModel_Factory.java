/*
 * Builds ModifyOptionsOfMenuViewModel from a SavedStateHandle and a ModifyOptionsOfMenuUseCase.
 * The factory stores the two providers, resolves both on each get call and hands them to
 * newInstance. create builds a factory from providers, and newInstance builds a view model from
 * values the caller already holds.
 */
package com.ralrarix.menu.menu.modify.options;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.ModifyOptionsOfMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyOptionsOfMenuViewModel_Factory implements Factory<ModifyOptionsOfMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ModifyOptionsOfMenuUseCase> modifyOptionsOfMenuUseCaseProvider;

  public ModifyOptionsOfMenuViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModifyOptionsOfMenuUseCase> modifyOptionsOfMenuUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modifyOptionsOfMenuUseCaseProvider = modifyOptionsOfMenuUseCaseProvider;
  }

  @Override
  public ModifyOptionsOfMenuViewModel get() {
    // Because the providers are resolved here and not in the constructor, each new view model
    // receives the SavedStateHandle its provider yields for that request.
    return newInstance(savedStateHandleProvider.get(), modifyOptionsOfMenuUseCaseProvider.get());
  }

  public static ModifyOptionsOfMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModifyOptionsOfMenuUseCase> modifyOptionsOfMenuUseCaseProvider) {
    return new ModifyOptionsOfMenuViewModel_Factory(savedStateHandleProvider, modifyOptionsOfMenuUseCaseProvider);
  }

  public static ModifyOptionsOfMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      ModifyOptionsOfMenuUseCase modifyOptionsOfMenuUseCase) {
    return new ModifyOptionsOfMenuViewModel(savedStateHandle, modifyOptionsOfMenuUseCase);
  }
}
