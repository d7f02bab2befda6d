/*
 * Supplies ModifyMenuRewardAndDiscountUseCase objects to Dagger; a MenuRepository provider is held
 * in a final field and resolved on each get() before newInstance builds the use case.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuRewardAndDiscountUseCase_Factory implements Factory<ModifyMenuRewardAndDiscountUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ModifyMenuRewardAndDiscountUseCase_Factory(
      Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ModifyMenuRewardAndDiscountUseCase get() {
    // Every call returns a new use case object built around whatever repository the provider
    // yields at that moment.
    return newInstance(menuRepositoryProvider.get());
  }

  public static ModifyMenuRewardAndDiscountUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ModifyMenuRewardAndDiscountUseCase_Factory(menuRepositoryProvider);
  }

  public static ModifyMenuRewardAndDiscountUseCase newInstance(MenuRepository menuRepository) {
    return new ModifyMenuRewardAndDiscountUseCase(menuRepository);
  }
}
