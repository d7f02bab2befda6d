/*
 * Builds ModifyMenuSequenceViewModel instances for Dagger from three stored providers. Each get
 * call asks every provider for a value, in the order saved-state handle, sequence use case,
 * menus-by-category-code use case. It passes those values to newInstance, which calls the view
 * model constructor in that same order.
 */
package com.ralrarix.menu.menu.sequence;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.GetMenusByCategoryCodeUseCase;
import com.ralrarix.domain.usecase.menu.ModifyMenuSequenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuSequenceViewModel_Factory implements Factory<ModifyMenuSequenceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, this field holds the ModifyMenuSequenceUseCase provider and feeds the second
   * constructor argument.
   */
  private final Provider<ModifyMenuSequenceUseCase> changeMenuSequenceUseCaseProvider;

  private final Provider<GetMenusByCategoryCodeUseCase> getMenusByCategoryCodeUseCaseProvider;

  public ModifyMenuSequenceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModifyMenuSequenceUseCase> changeMenuSequenceUseCaseProvider,
      Provider<GetMenusByCategoryCodeUseCase> getMenusByCategoryCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeMenuSequenceUseCaseProvider = changeMenuSequenceUseCaseProvider;
    this.getMenusByCategoryCodeUseCaseProvider = getMenusByCategoryCodeUseCaseProvider;
  }

  @Override
  public ModifyMenuSequenceViewModel get() {
    // Providers are read on every call, so each call constructs a new view model.
    return newInstance(savedStateHandleProvider.get(), changeMenuSequenceUseCaseProvider.get(), getMenusByCategoryCodeUseCaseProvider.get());
  }

  public static ModifyMenuSequenceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModifyMenuSequenceUseCase> changeMenuSequenceUseCaseProvider,
      Provider<GetMenusByCategoryCodeUseCase> getMenusByCategoryCodeUseCaseProvider) {
    // Static entry point equal to the constructor; it only stores the providers and calls none of
    // them.
    return new ModifyMenuSequenceViewModel_Factory(savedStateHandleProvider, changeMenuSequenceUseCaseProvider, getMenusByCategoryCodeUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already in hand; the argument order must match the
   * view model constructor.
   */
  public static ModifyMenuSequenceViewModel newInstance(SavedStateHandle savedStateHandle,
      ModifyMenuSequenceUseCase modifyMenuSequenceUseCase,
      GetMenusByCategoryCodeUseCase getMenusByCategoryCodeUseCase) {
    return new ModifyMenuSequenceViewModel(savedStateHandle, modifyMenuSequenceUseCase, getMenusByCategoryCodeUseCase);
  }
}
