/*
 * Supplies ModifyMenuInfoUseCase objects to Dagger by resolving a stored MenuRepository provider
 * inside get() and passing the result to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuInfoUseCase_Factory implements Factory<ModifyMenuInfoUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ModifyMenuInfoUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ModifyMenuInfoUseCase get() {
    // The repository is fetched only when an instance is requested, not when the factory is built,
    // and a new use case results each time.
    return newInstance(menuRepositoryProvider.get());
  }

  public static ModifyMenuInfoUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ModifyMenuInfoUseCase_Factory(menuRepositoryProvider);
  }

  public static ModifyMenuInfoUseCase newInstance(MenuRepository menuRepository) {
    return new ModifyMenuInfoUseCase(menuRepository);
  }
}
