/*
 * Builds ModifyOptionGroupInfoViewModel instances from four Providers. create only stores the
 * providers and resolves none of them. Each get() call then pulls one value from every provider
 * and passes them to newInstance, which calls the view model constructor directly. Whether view
 * models share the same use case objects therefore depends on how the upstream providers are
 * scoped, not on this class.
 */
package com.ralrarix.menu.option.modify.info;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.option.GetFranchiseOptionsUseCase;
import com.ralrarix.domain.usecase.option.ModifyAndDeleteOptionUseCase;
import com.ralrarix.domain.usecase.option.ModifyOptionGroupInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Create an instance of the {@link ModifyOptionGroupInfoViewModel}
 */
public final class ModifyOptionGroupInfoViewModel_Factory implements Factory<ModifyOptionGroupInfoViewModel> {
  /**
   * Resolved again on every get(); its value is passed first, so the order in newInstance must
   * match the constructor's parameter order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFranchiseOptionsUseCase> getFranchiseOptionsUseCaseProvider;

  private final Provider<ModifyOptionGroupInfoUseCase> modifyOptionGroupInfoUseCaseProvider;

  private final Provider<ModifyAndDeleteOptionUseCase> modifyAndDeleteOptionUseCaseProvider;

  public ModifyOptionGroupInfoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFranchiseOptionsUseCase> getFranchiseOptionsUseCaseProvider,
      Provider<ModifyOptionGroupInfoUseCase> modifyOptionGroupInfoUseCaseProvider,
      Provider<ModifyAndDeleteOptionUseCase> modifyAndDeleteOptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFranchiseOptionsUseCaseProvider = getFranchiseOptionsUseCaseProvider;
    this.modifyOptionGroupInfoUseCaseProvider = modifyOptionGroupInfoUseCaseProvider;
    this.modifyAndDeleteOptionUseCaseProvider = modifyAndDeleteOptionUseCaseProvider;
  }

  @Override
  public ModifyOptionGroupInfoViewModel get() {
    // Resolves the four providers in constructor-parameter order and returns a new view model on
    // each call; nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), getFranchiseOptionsUseCaseProvider.get(), modifyOptionGroupInfoUseCaseProvider.get(), modifyAndDeleteOptionUseCaseProvider.get());
  }

  /**
   * Wraps the providers without calling get() on any of them, so a failing provider only surfaces
   * when a view model is requested.
   */
  public static ModifyOptionGroupInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFranchiseOptionsUseCase> getFranchiseOptionsUseCaseProvider,
      Provider<ModifyOptionGroupInfoUseCase> modifyOptionGroupInfoUseCaseProvider,
      Provider<ModifyAndDeleteOptionUseCase> modifyAndDeleteOptionUseCaseProvider) {
    return new ModifyOptionGroupInfoViewModel_Factory(savedStateHandleProvider, getFranchiseOptionsUseCaseProvider, modifyOptionGroupInfoUseCaseProvider, modifyAndDeleteOptionUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the view model without
   * a factory instance.
   */
  public static ModifyOptionGroupInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFranchiseOptionsUseCase getFranchiseOptionsUseCase,
      ModifyOptionGroupInfoUseCase modifyOptionGroupInfoUseCase,
      ModifyAndDeleteOptionUseCase modifyAndDeleteOptionUseCase) {
    return new ModifyOptionGroupInfoViewModel(savedStateHandle, getFranchiseOptionsUseCase, modifyOptionGroupInfoUseCase, modifyAndDeleteOptionUseCase);
  }
}
