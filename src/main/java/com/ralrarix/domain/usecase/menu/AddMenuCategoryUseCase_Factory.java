/*
 * Supplies AddMenuCategoryUseCase objects to Dagger by resolving a stored MenuRepository provider
 * on each get() and forwarding the result to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMenuCategoryUseCase_Factory implements Factory<AddMenuCategoryUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public AddMenuCategoryUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public AddMenuCategoryUseCase get() {
    return newInstance(menuRepositoryProvider.get());
  }

  public static AddMenuCategoryUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new AddMenuCategoryUseCase_Factory(menuRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, skipping the provider
   * entirely; get() also routes through here.
   */
  public static AddMenuCategoryUseCase newInstance(MenuRepository menuRepository) {
    return new AddMenuCategoryUseCase(menuRepository);
  }
}
