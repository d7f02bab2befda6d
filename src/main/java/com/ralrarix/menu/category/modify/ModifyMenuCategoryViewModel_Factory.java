/*
 * Builds ModifyMenuCategoryViewModel for dependency injection from a SavedStateHandle and three
 * use cases: AddMenuCategoryUseCase, ModifyMenuCategoryUseCase and DeleteMenuCategoryUseCase. Each
 * dependency has its own provider field. get() draws one value from every provider and passes all
 * four to newInstance, which calls the constructor. create() and the public constructor do the
 * same wiring.
 */
package com.ralrarix.menu.category.modify;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.AddMenuCategoryUseCase;
import com.ralrarix.domain.usecase.menu.DeleteMenuCategoryUseCase;
import com.ralrarix.domain.usecase.menu.ModifyMenuCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuCategoryViewModel_Factory implements Factory<ModifyMenuCategoryViewModel> {
  /**
   * The handle is fetched on each get() call rather than stored, because it belongs to the view
   * model being built, not to the factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddMenuCategoryUseCase> addMenuCategoryUseCaseProvider;

  private final Provider<ModifyMenuCategoryUseCase> modifyMenuCategoryUseCaseProvider;

  private final Provider<DeleteMenuCategoryUseCase> deleteMenuCategoryUseCaseProvider;

  public ModifyMenuCategoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddMenuCategoryUseCase> addMenuCategoryUseCaseProvider,
      Provider<ModifyMenuCategoryUseCase> modifyMenuCategoryUseCaseProvider,
      Provider<DeleteMenuCategoryUseCase> deleteMenuCategoryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addMenuCategoryUseCaseProvider = addMenuCategoryUseCaseProvider;
    this.modifyMenuCategoryUseCaseProvider = modifyMenuCategoryUseCaseProvider;
    this.deleteMenuCategoryUseCaseProvider = deleteMenuCategoryUseCaseProvider;
  }

  @Override
  public ModifyMenuCategoryViewModel get() {
    // The four values are read in field order and passed by position: first the handle, then the
    // add, modify and delete use cases. The constructor must accept them in that order.
    return newInstance(savedStateHandleProvider.get(), addMenuCategoryUseCaseProvider.get(), modifyMenuCategoryUseCaseProvider.get(), deleteMenuCategoryUseCaseProvider.get());
  }

  public static ModifyMenuCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddMenuCategoryUseCase> addMenuCategoryUseCaseProvider,
      Provider<ModifyMenuCategoryUseCase> modifyMenuCategoryUseCaseProvider,
      Provider<DeleteMenuCategoryUseCase> deleteMenuCategoryUseCaseProvider) {
    return new ModifyMenuCategoryViewModel_Factory(savedStateHandleProvider, addMenuCategoryUseCaseProvider, modifyMenuCategoryUseCaseProvider, deleteMenuCategoryUseCaseProvider);
  }

  /**
   * Static, so code that already holds the handle and the use cases can build the view model
   * without a factory.
   */
  public static ModifyMenuCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      AddMenuCategoryUseCase addMenuCategoryUseCase,
      ModifyMenuCategoryUseCase modifyMenuCategoryUseCase,
      DeleteMenuCategoryUseCase deleteMenuCategoryUseCase) {
    return new ModifyMenuCategoryViewModel(savedStateHandle, addMenuCategoryUseCase, modifyMenuCategoryUseCase, deleteMenuCategoryUseCase);
  }
}
