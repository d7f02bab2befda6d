/*
 * Supplies ModifyMenuCategoryUseCase objects to Dagger; the constructor or create keeps a
 * MenuRepository provider, and each get() resolves it and calls newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuCategoryUseCase_Factory implements Factory<ModifyMenuCategoryUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ModifyMenuCategoryUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ModifyMenuCategoryUseCase get() {
    // There is no caching: each call resolves the provider and constructs a separate use case.
    return newInstance(menuRepositoryProvider.get());
  }

  public static ModifyMenuCategoryUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    // Equivalent to calling the public constructor with the same provider.
    return new ModifyMenuCategoryUseCase_Factory(menuRepositoryProvider);
  }

  public static ModifyMenuCategoryUseCase newInstance(MenuRepository menuRepository) {
    return new ModifyMenuCategoryUseCase(menuRepository);
  }
}
