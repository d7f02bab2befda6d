/*
 * Builds ModifyOptionGroupSequenceViewModel instances from two Providers and takes no
 * SavedStateHandle. create only stores the providers. Each get() resolves both providers and
 * passes them, in constructor order, through newInstance to the constructor.
 */
package com.ralrarix.menu.option.sequence.group;

import com.ralrarix.domain.usecase.option.GetOptionGroupsUseCase;
import com.ralrarix.domain.usecase.option.ModifyOptionGroupSequenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Create an instance of the {@link ModifyOptionGroupSequenceViewModel}
 */
public final class ModifyOptionGroupSequenceViewModel_Factory implements Factory<ModifyOptionGroupSequenceViewModel> {
  private final Provider<GetOptionGroupsUseCase> getOptionGroupsUseCaseProvider;

  /**
   * Named change… but typed as ModifyOptionGroupSequenceUseCase; its value is the constructor's
   * second argument.
   */
  private final Provider<ModifyOptionGroupSequenceUseCase> changeOptionGroupSequenceUseCaseProvider;

  public ModifyOptionGroupSequenceViewModel_Factory(
      Provider<GetOptionGroupsUseCase> getOptionGroupsUseCaseProvider,
      Provider<ModifyOptionGroupSequenceUseCase> changeOptionGroupSequenceUseCaseProvider) {
    this.getOptionGroupsUseCaseProvider = getOptionGroupsUseCaseProvider;
    this.changeOptionGroupSequenceUseCaseProvider = changeOptionGroupSequenceUseCaseProvider;
  }

  @Override
  public ModifyOptionGroupSequenceViewModel get() {
    // Resolves both providers on every call, so each call returns a new view model.
    return newInstance(getOptionGroupsUseCaseProvider.get(), changeOptionGroupSequenceUseCaseProvider.get());
  }

  public static ModifyOptionGroupSequenceViewModel_Factory create(
      Provider<GetOptionGroupsUseCase> getOptionGroupsUseCaseProvider,
      Provider<ModifyOptionGroupSequenceUseCase> changeOptionGroupSequenceUseCaseProvider) {
    return new ModifyOptionGroupSequenceViewModel_Factory(getOptionGroupsUseCaseProvider, changeOptionGroupSequenceUseCaseProvider);
  }

  /**
   * Static, so code that already holds both use cases can build the view model without going
   * through a provider.
   */
  public static ModifyOptionGroupSequenceViewModel newInstance(
      GetOptionGroupsUseCase getOptionGroupsUseCase,
      ModifyOptionGroupSequenceUseCase changeOptionGroupSequenceUseCase) {
    return new ModifyOptionGroupSequenceViewModel(getOptionGroupsUseCase, changeOptionGroupSequenceUseCase);
  }
}
