/*
 * Builds AddOptionGroupViewModel instances for Dagger. get() pulls an AddOptionGroupUseCase from
 * the stored provider on each call and passes it to newInstance, which calls the constructor
 * directly. create wraps a provider in a new factory.
 */
package com.ralrarix.menu.option.add;

import com.ralrarix.domain.usecase.option.AddOptionGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddOptionGroupViewModel_Factory implements Factory<AddOptionGroupViewModel> {
  // This provider is queried on every get(), so whether view models share one use case depends on
  // that provider's binding.
  private final Provider<AddOptionGroupUseCase> addOptionGroupUseCaseProvider;

  public AddOptionGroupViewModel_Factory(
      Provider<AddOptionGroupUseCase> addOptionGroupUseCaseProvider) {
    this.addOptionGroupUseCaseProvider = addOptionGroupUseCaseProvider;
  }

  @Override
  public AddOptionGroupViewModel get() {
    return newInstance(addOptionGroupUseCaseProvider.get());
  }

  public static AddOptionGroupViewModel_Factory create(
      Provider<AddOptionGroupUseCase> addOptionGroupUseCaseProvider) {
    return new AddOptionGroupViewModel_Factory(addOptionGroupUseCaseProvider);
  }

  public static AddOptionGroupViewModel newInstance(AddOptionGroupUseCase addOptionGroupUseCase) {
    return new AddOptionGroupViewModel(addOptionGroupUseCase);
  }
}
