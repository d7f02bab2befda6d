/*
 * Supplies GetMenusByCategoryCodeUseCase objects to Dagger; a MenuRepository provider is stored
 * once and resolved on every get() before the repository reaches newInstance.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenusByCategoryCodeUseCase_Factory implements Factory<GetMenusByCategoryCodeUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public GetMenusByCategoryCodeUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetMenusByCategoryCodeUseCase get() {
    return newInstance(menuRepositoryProvider.get());
  }

  public static GetMenusByCategoryCodeUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new GetMenusByCategoryCodeUseCase_Factory(menuRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository for callers that need no provider; get() takes
   * the same path, so both routes construct alike.
   */
  public static GetMenusByCategoryCodeUseCase newInstance(MenuRepository menuRepository) {
    return new GetMenusByCategoryCodeUseCase(menuRepository);
  }
}
