/*
 * Constructs OptionViewModel for Dagger from two use-case providers held as fields. On each call,
 * get() asks each provider for an instance and forwards both to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory.
 */
package com.ralrarix.menu.option.list;

import com.ralrarix.domain.usecase.option.OptionGroupsWithOptionUseCase;
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OptionViewModel_Factory implements Factory<OptionViewModel> {
  private final Provider<OptionGroupsWithOptionUseCase> getOptionGroupsWithOptionUseCaseProvider;

  // This provider supplies the CheckIsAbleModifyMenuUseCase passed as the second constructor
  // argument.
  private final Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider;

  public OptionViewModel_Factory(
      Provider<OptionGroupsWithOptionUseCase> getOptionGroupsWithOptionUseCaseProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider) {
    this.getOptionGroupsWithOptionUseCaseProvider = getOptionGroupsWithOptionUseCaseProvider;
    this.checkIsAbleModifyMenuUseCaseProvider = checkIsAbleModifyMenuUseCaseProvider;
  }

  @Override
  public OptionViewModel get() {
    // The arguments go in the constructor's order: OptionGroupsWithOptionUseCase first, then
    // CheckIsAbleModifyMenuUseCase. Both providers are called each time, so each view model gets
    // whatever instances their bindings yield at that moment.
    return newInstance(getOptionGroupsWithOptionUseCaseProvider.get(), checkIsAbleModifyMenuUseCaseProvider.get());
  }

  public static OptionViewModel_Factory create(
      Provider<OptionGroupsWithOptionUseCase> getOptionGroupsWithOptionUseCaseProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider) {
    return new OptionViewModel_Factory(getOptionGroupsWithOptionUseCaseProvider, checkIsAbleModifyMenuUseCaseProvider);
  }

  // Static, so a caller that already holds both use cases can build the view model without any
  // provider.
  public static OptionViewModel newInstance(
      OptionGroupsWithOptionUseCase getOptionGroupsWithOptionUseCase,
      CheckIsAbleModifyMenuUseCase checkIsAbleModifyMenuUseCase) {
    return new OptionViewModel(getOptionGroupsWithOptionUseCase, checkIsAbleModifyMenuUseCase);
  }
}
