/*
 * Supplies ModifyCategoryOfMenuUseCase objects to Dagger by resolving its MenuRepository provider
 * on each get() and passing the repository to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCategoryOfMenuUseCase_Factory implements Factory<ModifyCategoryOfMenuUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ModifyCategoryOfMenuUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ModifyCategoryOfMenuUseCase get() {
    // Builds a new use case on every call; no instance is cached in this class.
    return newInstance(menuRepositoryProvider.get());
  }

  public static ModifyCategoryOfMenuUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ModifyCategoryOfMenuUseCase_Factory(menuRepositoryProvider);
  }

  /**
   * Direct construction path that takes a repository; get() uses it, and callers without a
   * provider can use it too.
   */
  public static ModifyCategoryOfMenuUseCase newInstance(MenuRepository menuRepository) {
    return new ModifyCategoryOfMenuUseCase(menuRepository);
  }
}
