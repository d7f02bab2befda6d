/*
 * Builds SearchMenuViewModel instances from a single provider of the categories-with-menu use
 * case. The constructor and create only store that provider. get asks it for a value each time and
 * hands the value to newInstance, which constructs the view model.
 */
package com.ralrarix.menu.menu.search;

import com.ralrarix.domain.usecase.category.GetCategoriesWithMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMenuViewModel_Factory implements Factory<SearchMenuViewModel> {
  private final Provider<GetCategoriesWithMenuUseCase> getCategoriesWithMenuUseCaseProvider;

  public SearchMenuViewModel_Factory(
      Provider<GetCategoriesWithMenuUseCase> getCategoriesWithMenuUseCaseProvider) {
    this.getCategoriesWithMenuUseCaseProvider = getCategoriesWithMenuUseCaseProvider;
  }

  @Override
  public SearchMenuViewModel get() {
    // The provider is read here, not at construction, so every call yields a new view model built
    // from whatever the provider returns now.
    return newInstance(getCategoriesWithMenuUseCaseProvider.get());
  }

  public static SearchMenuViewModel_Factory create(
      Provider<GetCategoriesWithMenuUseCase> getCategoriesWithMenuUseCaseProvider) {
    return new SearchMenuViewModel_Factory(getCategoriesWithMenuUseCaseProvider);
  }

  public static SearchMenuViewModel newInstance(
      GetCategoriesWithMenuUseCase getCategoriesWithMenuUseCase) {
    return new SearchMenuViewModel(getCategoriesWithMenuUseCase);
  }
}
