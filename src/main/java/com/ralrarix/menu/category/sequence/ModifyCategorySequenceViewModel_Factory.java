/*
 * Builds ModifyCategorySequenceViewModel instances for Dagger from two use-case providers held by
 * the factory. Each get() call asks both providers for a use case and passes them to newInstance,
 * which calls the view model's constructor. create() wraps a pair of providers in a new factory.
 * newInstance lets a caller build the view model from use cases it already holds, without any
 * providers.
 */
package com.ralrarix.menu.category.sequence;

import com.ralrarix.domain.usecase.category.GetCategoriesUseCase;
import com.ralrarix.domain.usecase.category.ModifyCategorySequenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCategorySequenceViewModel_Factory implements Factory<ModifyCategorySequenceViewModel> {
  /**
   * Supplies the first constructor argument; it is asked for a value on every get().
   */
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<ModifyCategorySequenceUseCase> modifyCategorySequenceUseCaseProvider;

  public ModifyCategorySequenceViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<ModifyCategorySequenceUseCase> modifyCategorySequenceUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.modifyCategorySequenceUseCaseProvider = modifyCategorySequenceUseCaseProvider;
  }

  @Override
  public ModifyCategorySequenceViewModel get() {
    // Both providers are read on each call, in constructor-argument order. Whether the two use
    // cases are shared between view models depends on how each provider is bound.
    return newInstance(getCategoriesUseCaseProvider.get(), modifyCategorySequenceUseCaseProvider.get());
  }

  public static ModifyCategorySequenceViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<ModifyCategorySequenceUseCase> modifyCategorySequenceUseCaseProvider) {
    // Each call returns a new factory and keeps no cache, so two calls with the same providers
    // give two separate factories.
    return new ModifyCategorySequenceViewModel_Factory(getCategoriesUseCaseProvider, modifyCategorySequenceUseCaseProvider);
  }

  public static ModifyCategorySequenceViewModel newInstance(
      GetCategoriesUseCase getCategoriesUseCase,
      ModifyCategorySequenceUseCase modifyCategorySequenceUseCase) {
    return new ModifyCategorySequenceViewModel(getCategoriesUseCase, modifyCategorySequenceUseCase);
  }
}
