/*
 * Builds MenuCategoryViewModel objects for dependency injection. The factory holds a provider of
 * AddMenuCategoryUseCase. Each get() call takes a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.ralrarix.menu.category;

import com.ralrarix.domain.usecase.menu.AddMenuCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCategoryViewModel_Factory implements Factory<MenuCategoryViewModel> {
  private final Provider<AddMenuCategoryUseCase> addMenuCategoryUseCaseProvider;

  public MenuCategoryViewModel_Factory(
      Provider<AddMenuCategoryUseCase> addMenuCategoryUseCaseProvider) {
    this.addMenuCategoryUseCaseProvider = addMenuCategoryUseCaseProvider;
  }

  @Override
  public MenuCategoryViewModel get() {
    // The use case is requested on every get() call, not when the factory is built, so the
    // provider's own binding decides whether instances are shared.
    return newInstance(addMenuCategoryUseCaseProvider.get());
  }

  public static MenuCategoryViewModel_Factory create(
      Provider<AddMenuCategoryUseCase> addMenuCategoryUseCaseProvider) {
    return new MenuCategoryViewModel_Factory(addMenuCategoryUseCaseProvider);
  }

  public static MenuCategoryViewModel newInstance(AddMenuCategoryUseCase addMenuCategoryUseCase) {
    return new MenuCategoryViewModel(addMenuCategoryUseCase);
  }
}
