/*
 * Builds ModifyMenuRewardAndDiscountViewModel instances for Dagger from three providers that are
 * stored at construction. Each get call asks every provider for a value, in the order saved-state
 * handle, reward-and-discount use case, store-from-local use case. It passes them to newInstance,
 * which calls the view model constructor in that same order.
 */
package com.ralrarix.menu.menu.modify.reward;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.ModifyMenuRewardAndDiscountUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuRewardAndDiscountViewModel_Factory implements Factory<ModifyMenuRewardAndDiscountViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ModifyMenuRewardAndDiscountUseCase> modifyMenuRewardAndDiscountUseCaseProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  public ModifyMenuRewardAndDiscountViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModifyMenuRewardAndDiscountUseCase> modifyMenuRewardAndDiscountUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modifyMenuRewardAndDiscountUseCaseProvider = modifyMenuRewardAndDiscountUseCaseProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
  }

  @Override
  public ModifyMenuRewardAndDiscountViewModel get() {
    // Providers are queried on each call rather than at construction, so each call constructs a
    // new view model, and whether the dependencies are shared is left to the providers.
    return newInstance(savedStateHandleProvider.get(), modifyMenuRewardAndDiscountUseCaseProvider.get(), getStoreFromLocalUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it only stores the providers and calls none of
   * them.
   */
  public static ModifyMenuRewardAndDiscountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModifyMenuRewardAndDiscountUseCase> modifyMenuRewardAndDiscountUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider) {
    return new ModifyMenuRewardAndDiscountViewModel_Factory(savedStateHandleProvider, modifyMenuRewardAndDiscountUseCaseProvider, getStoreFromLocalUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand; the argument order must
   * match the view model constructor.
   */
  public static ModifyMenuRewardAndDiscountViewModel newInstance(SavedStateHandle savedStateHandle,
      ModifyMenuRewardAndDiscountUseCase modifyMenuRewardAndDiscountUseCase,
      GetStoreFromLocalUseCase getStoreFromLocalUseCase) {
    return new ModifyMenuRewardAndDiscountViewModel(savedStateHandle, modifyMenuRewardAndDiscountUseCase, getStoreFromLocalUseCase);
  }
}
