/*
 * Supplies ModifyOptionsOfMenuUseCase objects to Dagger; create and the constructor store a
 * MenuRepository provider, and get() resolves it and calls newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyOptionsOfMenuUseCase_Factory implements Factory<ModifyOptionsOfMenuUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ModifyOptionsOfMenuUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ModifyOptionsOfMenuUseCase get() {
    // The provider is read on every call, so each use case gets whatever repository it returns at
    // that time.
    return newInstance(menuRepositoryProvider.get());
  }

  public static ModifyOptionsOfMenuUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ModifyOptionsOfMenuUseCase_Factory(menuRepositoryProvider);
  }

  public static ModifyOptionsOfMenuUseCase newInstance(MenuRepository menuRepository) {
    return new ModifyOptionsOfMenuUseCase(menuRepository);
  }
}
