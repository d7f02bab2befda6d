/*
 * Builds ModifyMenuInfoViewModel instances from a SavedStateHandle and two menu use cases, which
 * it pulls from their providers on each get call. The constructor only stores the providers, so
 * nothing is resolved until get runs. Each call therefore receives whatever instance each
 * provider's scope yields at that moment. create builds the factory from providers, and
 * newInstance builds a view model from ready values. Both take their arguments in the same order
 * as the view model constructor.
 */
package com.ralrarix.menu.menu.modify.info;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.ModifyMenuInfoUseCase;
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuInfoViewModel_Factory implements Factory<ModifyMenuInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider;

  private final Provider<ModifyMenuInfoUseCase> modifyMenuInfoUseCaseProvider;

  public ModifyMenuInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider,
      Provider<ModifyMenuInfoUseCase> modifyMenuInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsAbleModifyMenuUseCaseProvider = checkIsAbleModifyMenuUseCaseProvider;
    this.modifyMenuInfoUseCaseProvider = modifyMenuInfoUseCaseProvider;
  }

  @Override
  public ModifyMenuInfoViewModel get() {
    // Each call queries all three providers once, so a view model is never built from values
    // cached by an earlier call.
    return newInstance(savedStateHandleProvider.get(), checkIsAbleModifyMenuUseCaseProvider.get(), modifyMenuInfoUseCaseProvider.get());
  }

  public static ModifyMenuInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider,
      Provider<ModifyMenuInfoUseCase> modifyMenuInfoUseCaseProvider) {
    return new ModifyMenuInfoViewModel_Factory(savedStateHandleProvider, checkIsAbleModifyMenuUseCaseProvider, modifyMenuInfoUseCaseProvider);
  }

  public static ModifyMenuInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsAbleModifyMenuUseCase checkIsAbleModifyMenuUseCase,
      ModifyMenuInfoUseCase modifyMenuInfoUseCase) {
    return new ModifyMenuInfoViewModel(savedStateHandle, checkIsAbleModifyMenuUseCase, modifyMenuInfoUseCase);
  }
}
