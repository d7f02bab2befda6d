/*
 * Supplies ModifyMenuSequenceUseCase objects to Dagger by resolving the stored MenuRepository
 * provider on each get() and forwarding the repository to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuSequenceUseCase_Factory implements Factory<ModifyMenuSequenceUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ModifyMenuSequenceUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ModifyMenuSequenceUseCase get() {
    // A new use case is constructed on each call; nothing is cached here.
    return newInstance(menuRepositoryProvider.get());
  }

  public static ModifyMenuSequenceUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ModifyMenuSequenceUseCase_Factory(menuRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and bypass the provider.
   */
  public static ModifyMenuSequenceUseCase newInstance(MenuRepository menuRepository) {
    return new ModifyMenuSequenceUseCase(menuRepository);
  }
}
