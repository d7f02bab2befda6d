/*
 * Creates ModifyOptionGroupViewModel for Dagger from five providers: a SavedStateHandle and four
 * use cases covering the modify check, lookup by code, put and delete. get() resolves every
 * provider on each call and passes the results to newInstance in the constructor's parameter
 * order. create just wraps the providers in a new factory. Adding or reordering constructor
 * parameters means changing the fields, the constructor, get, create and newInstance together.
 */
package com.ralrarix.menu.option.modify;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.option.DeleteOptionGroupUseCase;
import com.ralrarix.domain.usecase.option.GetOptionGroupByCodeUseCase;
import com.ralrarix.domain.usecase.option.PutOptionUseCase;
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModifyOptionGroupViewModel_Factory implements Factory<ModifyOptionGroupViewModel> {
  // Supplies the SavedStateHandle passed as the first constructor argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider;

  private final Provider<GetOptionGroupByCodeUseCase> getOptionGroupByCodeUseCaseProvider;

  private final Provider<PutOptionUseCase> putOptionUseCaseProvider;

  private final Provider<DeleteOptionGroupUseCase> deleteOptionGroupUseCaseProvider;

  // The constructor only stores the providers; no dependency is resolved until get() runs.
  public ModifyOptionGroupViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider,
      Provider<GetOptionGroupByCodeUseCase> getOptionGroupByCodeUseCaseProvider,
      Provider<PutOptionUseCase> putOptionUseCaseProvider,
      Provider<DeleteOptionGroupUseCase> deleteOptionGroupUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsAbleModifyMenuUseCaseProvider = checkIsAbleModifyMenuUseCaseProvider;
    this.getOptionGroupByCodeUseCaseProvider = getOptionGroupByCodeUseCaseProvider;
    this.putOptionUseCaseProvider = putOptionUseCaseProvider;
    this.deleteOptionGroupUseCaseProvider = deleteOptionGroupUseCaseProvider;
  }

  @Override
  public ModifyOptionGroupViewModel get() {
    // Each get() calls all five providers anew, in this order. The order must match newInstance's
    // parameters, because the constructor receives them positionally. The argument types all
    // differ, so a mismatch fails to compile.
    return newInstance(savedStateHandleProvider.get(), checkIsAbleModifyMenuUseCaseProvider.get(), getOptionGroupByCodeUseCaseProvider.get(), putOptionUseCaseProvider.get(), deleteOptionGroupUseCaseProvider.get());
  }

  // Returns a fresh factory on each call; unlike the key-set factory, this one holds provider
  // state, so no instance is shared.
  public static ModifyOptionGroupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider,
      Provider<GetOptionGroupByCodeUseCase> getOptionGroupByCodeUseCaseProvider,
      Provider<PutOptionUseCase> putOptionUseCaseProvider,
      Provider<DeleteOptionGroupUseCase> deleteOptionGroupUseCaseProvider) {
    return new ModifyOptionGroupViewModel_Factory(savedStateHandleProvider, checkIsAbleModifyMenuUseCaseProvider, getOptionGroupByCodeUseCaseProvider, putOptionUseCaseProvider, deleteOptionGroupUseCaseProvider);
  }

  // Static, so code with already-resolved dependencies can construct the view model without going
  // through the providers.
  public static ModifyOptionGroupViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsAbleModifyMenuUseCase checkIsAbleModifyMenuUseCase,
      GetOptionGroupByCodeUseCase getOptionGroupByCodeUseCase, PutOptionUseCase putOptionUseCase,
      DeleteOptionGroupUseCase deleteOptionGroupUseCase) {
    return new ModifyOptionGroupViewModel(savedStateHandle, checkIsAbleModifyMenuUseCase, getOptionGroupByCodeUseCase, putOptionUseCase, deleteOptionGroupUseCase);
  }
}
