/*
 * Supplies PutMenuHideOrNotUseCase objects to Dagger by resolving a stored MenuRepository provider
 * at each get() and handing the repository to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutMenuHideOrNotUseCase_Factory implements Factory<PutMenuHideOrNotUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public PutMenuHideOrNotUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public PutMenuHideOrNotUseCase get() {
    // Builds a separate use case on each call, with no caching in this class.
    return newInstance(menuRepositoryProvider.get());
  }

  public static PutMenuHideOrNotUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new PutMenuHideOrNotUseCase_Factory(menuRepositoryProvider);
  }

  /**
   * Construction path that takes a repository directly, without a provider.
   */
  public static PutMenuHideOrNotUseCase newInstance(MenuRepository menuRepository) {
    return new PutMenuHideOrNotUseCase(menuRepository);
  }
}
