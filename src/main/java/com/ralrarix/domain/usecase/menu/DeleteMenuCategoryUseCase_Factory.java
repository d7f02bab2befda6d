/*
 * Supplies DeleteMenuCategoryUseCase objects to Dagger; create wraps the constructor, and get()
 * resolves the stored MenuRepository provider before calling newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMenuCategoryUseCase_Factory implements Factory<DeleteMenuCategoryUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public DeleteMenuCategoryUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public DeleteMenuCategoryUseCase get() {
    // Each call constructs a separate use case, so two get() calls never return the same object.
    return newInstance(menuRepositoryProvider.get());
  }

  public static DeleteMenuCategoryUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    // Gives the same result as the constructor; the static form is a single entry point that takes
    // the provider.
    return new DeleteMenuCategoryUseCase_Factory(menuRepositoryProvider);
  }

  public static DeleteMenuCategoryUseCase newInstance(MenuRepository menuRepository) {
    return new DeleteMenuCategoryUseCase(menuRepository);
  }
}
