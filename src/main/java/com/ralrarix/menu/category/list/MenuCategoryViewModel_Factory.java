/*
 * Builds this package's MenuCategoryViewModel for dependency injection from three use cases:
 * GetCategoriesWithMenuUseCase, ModifyMenuCategoryUseCase and CheckIsAbleModifyMenuUseCase. The
 * factory keeps one provider per use case. get() asks each provider for a value and hands the
 * three results to newInstance, which calls the constructor. create() and the public constructor
 * do the same wiring, so either one can build the factory.
 */
package com.ralrarix.menu.category.list;

import com.ralrarix.domain.usecase.category.GetCategoriesWithMenuUseCase;
import com.ralrarix.domain.usecase.menu.ModifyMenuCategoryUseCase;
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCategoryViewModel_Factory implements Factory<MenuCategoryViewModel> {
  private final Provider<GetCategoriesWithMenuUseCase> getCategoriesWithMenuUseCaseProvider;

  private final Provider<ModifyMenuCategoryUseCase> modifyMenuCategoryUseCaseProvider;

  private final Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider;

  public MenuCategoryViewModel_Factory(
      Provider<GetCategoriesWithMenuUseCase> getCategoriesWithMenuUseCaseProvider,
      Provider<ModifyMenuCategoryUseCase> modifyMenuCategoryUseCaseProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider) {
    this.getCategoriesWithMenuUseCaseProvider = getCategoriesWithMenuUseCaseProvider;
    this.modifyMenuCategoryUseCaseProvider = modifyMenuCategoryUseCaseProvider;
    this.checkIsAbleModifyMenuUseCaseProvider = checkIsAbleModifyMenuUseCaseProvider;
  }

  @Override
  public MenuCategoryViewModel get() {
    // The providers are queried in field order and their values are passed by position, so
    // newInstance and the constructor must keep the same parameter order. Each call gets fresh
    // values from the providers rather than reusing earlier ones.
    return newInstance(getCategoriesWithMenuUseCaseProvider.get(), modifyMenuCategoryUseCaseProvider.get(), checkIsAbleModifyMenuUseCaseProvider.get());
  }

  public static MenuCategoryViewModel_Factory create(
      Provider<GetCategoriesWithMenuUseCase> getCategoriesWithMenuUseCaseProvider,
      Provider<ModifyMenuCategoryUseCase> modifyMenuCategoryUseCaseProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider) {
    return new MenuCategoryViewModel_Factory(getCategoriesWithMenuUseCaseProvider, modifyMenuCategoryUseCaseProvider, checkIsAbleModifyMenuUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without first
   * creating a factory.
   */
  public static MenuCategoryViewModel newInstance(
      GetCategoriesWithMenuUseCase getCategoriesWithMenuUseCase,
      ModifyMenuCategoryUseCase modifyMenuCategoryUseCase,
      CheckIsAbleModifyMenuUseCase checkIsAbleModifyMenuUseCase) {
    return new MenuCategoryViewModel(getCategoriesWithMenuUseCase, modifyMenuCategoryUseCase, checkIsAbleModifyMenuUseCase);
  }
}
