/*
 * Supplies GetOptionGroupExceptionEventUseCase objects to Dagger from a MenuRepository provider
 * and an OptionRepository provider, held in final fields set once by the constructor. Each get()
 * resolves both and builds a new use case through newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;
import com.ralrarix.domain.repository.OptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOptionGroupExceptionEventUseCase_Factory implements Factory<GetOptionGroupExceptionEventUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OptionRepository> optionRepositoryProvider;

  public GetOptionGroupExceptionEventUseCase_Factory(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OptionRepository> optionRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.optionRepositoryProvider = optionRepositoryProvider;
  }

  @Override
  public GetOptionGroupExceptionEventUseCase get() {
    // Both providers are resolved before construction, menu first; if either throws, no use case
    // is built.
    return newInstance(menuRepositoryProvider.get(), optionRepositoryProvider.get());
  }

  public static GetOptionGroupExceptionEventUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OptionRepository> optionRepositoryProvider) {
    // The provider order here must match the constructor: menu first, then option.
    return new GetOptionGroupExceptionEventUseCase_Factory(menuRepositoryProvider, optionRepositoryProvider);
  }

  public static GetOptionGroupExceptionEventUseCase newInstance(MenuRepository menuRepository,
      OptionRepository optionRepository) {
    return new GetOptionGroupExceptionEventUseCase(menuRepository, optionRepository);
  }
}
