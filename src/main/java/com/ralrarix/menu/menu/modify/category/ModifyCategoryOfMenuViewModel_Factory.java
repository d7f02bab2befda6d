/*
 * Supplies ModifyCategoryOfMenuViewModel instances to Dagger. The factory keeps three providers:
 * the saved-state handle, a GetCategoriesWithMenuUseCase and a ModifyCategoryOfMenuUseCase. Each
 * get() resolves all three and passes them to newInstance, which calls the constructor. create and
 * newInstance are static shortcuts for wiring or for direct construction.
 */
package com.ralrarix.menu.menu.modify.category;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.category.GetCategoriesWithMenuUseCase;
import com.ralrarix.domain.usecase.menu.ModifyCategoryOfMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCategoryOfMenuViewModel_Factory implements Factory<ModifyCategoryOfMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field and parameter are named getCategoryWithMenu, but they hold the
   * GetCategoriesWithMenuUseCase type; search by type when tracing this dependency.
   */
  private final Provider<GetCategoriesWithMenuUseCase> getCategoryWithMenuUseCaseProvider;

  private final Provider<ModifyCategoryOfMenuUseCase> modifyCategoryOfMenuUseCaseProvider;

  public ModifyCategoryOfMenuViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCategoriesWithMenuUseCase> getCategoryWithMenuUseCaseProvider,
      Provider<ModifyCategoryOfMenuUseCase> modifyCategoryOfMenuUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCategoryWithMenuUseCaseProvider = getCategoryWithMenuUseCaseProvider;
    this.modifyCategoryOfMenuUseCaseProvider = modifyCategoryOfMenuUseCaseProvider;
  }

  @Override
  public ModifyCategoryOfMenuViewModel get() {
    // A fresh view model is built on every call. Provider values are fetched in constructor order,
    // and any provider failure propagates out before construction.
    return newInstance(savedStateHandleProvider.get(), getCategoryWithMenuUseCaseProvider.get(), modifyCategoryOfMenuUseCaseProvider.get());
  }

  public static ModifyCategoryOfMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCategoriesWithMenuUseCase> getCategoryWithMenuUseCaseProvider,
      Provider<ModifyCategoryOfMenuUseCase> modifyCategoryOfMenuUseCaseProvider) {
    return new ModifyCategoryOfMenuViewModel_Factory(savedStateHandleProvider, getCategoryWithMenuUseCaseProvider, modifyCategoryOfMenuUseCaseProvider);
  }

  /**
   * The two use-case types differ, so the compiler rejects swapped arguments if the constructor
   * order changes.
   */
  public static ModifyCategoryOfMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCategoriesWithMenuUseCase getCategoryWithMenuUseCase,
      ModifyCategoryOfMenuUseCase modifyCategoryOfMenuUseCase) {
    return new ModifyCategoryOfMenuViewModel(savedStateHandle, getCategoryWithMenuUseCase, modifyCategoryOfMenuUseCase);
  }
}
