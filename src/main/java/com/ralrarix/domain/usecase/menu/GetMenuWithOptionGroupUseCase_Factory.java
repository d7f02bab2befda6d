/*
 * Supplies GetMenuWithOptionGroupUseCase objects to Dagger from two providers, one for
 * MenuRepository and one for OptionRepository. Both are stored at construction, and each get()
 * resolves them and passes the pair to newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;
import com.ralrarix.domain.repository.OptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuWithOptionGroupUseCase_Factory implements Factory<GetMenuWithOptionGroupUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OptionRepository> optionRepositoryProvider;

  public GetMenuWithOptionGroupUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<OptionRepository> optionRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.optionRepositoryProvider = optionRepositoryProvider;
  }

  @Override
  public GetMenuWithOptionGroupUseCase get() {
    // The menu provider is resolved first, then the option provider, matching the parameter order
    // of newInstance and the use case constructor.
    return newInstance(menuRepositoryProvider.get(), optionRepositoryProvider.get());
  }

  public static GetMenuWithOptionGroupUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OptionRepository> optionRepositoryProvider) {
    return new GetMenuWithOptionGroupUseCase_Factory(menuRepositoryProvider, optionRepositoryProvider);
  }

  /**
   * Argument order matters here: menu repository first, option repository second.
   */
  public static GetMenuWithOptionGroupUseCase newInstance(MenuRepository menuRepository,
      OptionRepository optionRepository) {
    return new GetMenuWithOptionGroupUseCase(menuRepository, optionRepository);
  }
}
