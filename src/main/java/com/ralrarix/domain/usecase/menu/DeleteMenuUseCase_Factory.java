/*
 * Supplies DeleteMenuUseCase objects to Dagger by resolving the stored MenuRepository provider
 * inside get() and passing the repository to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMenuUseCase_Factory implements Factory<DeleteMenuUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public DeleteMenuUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public DeleteMenuUseCase get() {
    // The provider is consulted on every call, so each new instance gets whatever repository the
    // provider returns at that moment.
    return newInstance(menuRepositoryProvider.get());
  }

  public static DeleteMenuUseCase_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new DeleteMenuUseCase_Factory(menuRepositoryProvider);
  }

  public static DeleteMenuUseCase newInstance(MenuRepository menuRepository) {
    return new DeleteMenuUseCase(menuRepository);
  }
}
