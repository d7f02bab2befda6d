/*
 * Builds ModifyOptionSequenceViewModel instances from three Providers: a SavedStateHandle, the use
 * case that fetches options by option group code, and the sequence-modifying use case. create only
 * stores the providers. Each get() resolves all three and passes them through newInstance to the
 * constructor, so every call yields a new view model holding freshly resolved values.
 */
package com.ralrarix.menu.option.sequence.option;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.option.GetOptionsByOptionGroupCodeUseCase;
import com.ralrarix.domain.usecase.option.ModifyOptionSequenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Create an instance of the {@link ModifyOptionSequenceViewModel}
 */
public final class ModifyOptionSequenceViewModel_Factory implements Factory<ModifyOptionSequenceViewModel> {
  /**
   * Its handle is the constructor's first argument; keep the order in newInstance aligned with the
   * constructor's parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOptionsByOptionGroupCodeUseCase> getOptionsByOptionGroupCodeUseCaseProvider;

  private final Provider<ModifyOptionSequenceUseCase> modifyOptionSequenceUseCaseProvider;

  public ModifyOptionSequenceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOptionsByOptionGroupCodeUseCase> getOptionsByOptionGroupCodeUseCaseProvider,
      Provider<ModifyOptionSequenceUseCase> modifyOptionSequenceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOptionsByOptionGroupCodeUseCaseProvider = getOptionsByOptionGroupCodeUseCaseProvider;
    this.modifyOptionSequenceUseCaseProvider = modifyOptionSequenceUseCaseProvider;
  }

  @Override
  public ModifyOptionSequenceViewModel get() {
    // Calls each provider once per view model, in constructor-parameter order; no result is reused
    // between calls.
    return newInstance(savedStateHandleProvider.get(), getOptionsByOptionGroupCodeUseCaseProvider.get(), modifyOptionSequenceUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving them, so construction errors appear only when get()
   * runs.
   */
  public static ModifyOptionSequenceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOptionsByOptionGroupCodeUseCase> getOptionsByOptionGroupCodeUseCaseProvider,
      Provider<ModifyOptionSequenceUseCase> modifyOptionSequenceUseCaseProvider) {
    return new ModifyOptionSequenceViewModel_Factory(savedStateHandleProvider, getOptionsByOptionGroupCodeUseCaseProvider, modifyOptionSequenceUseCaseProvider);
  }

  /**
   * Static, so it can build the view model from already-resolved dependencies without a factory
   * instance.
   */
  public static ModifyOptionSequenceViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOptionsByOptionGroupCodeUseCase getOptionsByOptionGroupCodeUseCase,
      ModifyOptionSequenceUseCase modifyOptionSequenceUseCase) {
    return new ModifyOptionSequenceViewModel(savedStateHandle, getOptionsByOptionGroupCodeUseCase, modifyOptionSequenceUseCase);
  }
}
