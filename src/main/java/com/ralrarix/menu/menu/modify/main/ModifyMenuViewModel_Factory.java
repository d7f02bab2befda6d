/*
 * Builds ModifyMenuViewModel from a SavedStateHandle and four use cases: one loads a menu with its
 * option groups, one deletes a menu, one reads the store locally, and one checks whether the menu
 * may be modified. The constructor only keeps the five providers. Each get resolves all five and
 * passes them to newInstance, which calls the view model constructor directly. create wraps the
 * providers without resolving them, so the wiring can be set up before any dependency exists.
 */
package com.ralrarix.menu.menu.modify.main;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.DeleteMenuUseCase;
import com.ralrarix.domain.usecase.menu.GetMenuWithOptionGroupUseCase;
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyMenuViewModel_Factory implements Factory<ModifyMenuViewModel> {
  /**
   * This field, like the four below it, is read only inside get and never in the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMenuWithOptionGroupUseCase> getMenuWithOptionGroupUseCaseProvider;

  private final Provider<DeleteMenuUseCase> deleteMenuUseCaseProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  private final Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider;

  public ModifyMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMenuWithOptionGroupUseCase> getMenuWithOptionGroupUseCaseProvider,
      Provider<DeleteMenuUseCase> deleteMenuUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMenuWithOptionGroupUseCaseProvider = getMenuWithOptionGroupUseCaseProvider;
    this.deleteMenuUseCaseProvider = deleteMenuUseCaseProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
    this.checkIsAbleModifyMenuUseCaseProvider = checkIsAbleModifyMenuUseCaseProvider;
  }

  @Override
  public ModifyMenuViewModel get() {
    // All five providers are queried on every call, in constructor order, so each view model gets
    // the instances their scopes yield at that moment.
    return newInstance(savedStateHandleProvider.get(), getMenuWithOptionGroupUseCaseProvider.get(), deleteMenuUseCaseProvider.get(), getStoreFromLocalUseCaseProvider.get(), checkIsAbleModifyMenuUseCaseProvider.get());
  }

  public static ModifyMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMenuWithOptionGroupUseCase> getMenuWithOptionGroupUseCaseProvider,
      Provider<DeleteMenuUseCase> deleteMenuUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider) {
    return new ModifyMenuViewModel_Factory(savedStateHandleProvider, getMenuWithOptionGroupUseCaseProvider, deleteMenuUseCaseProvider, getStoreFromLocalUseCaseProvider, checkIsAbleModifyMenuUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies skip the providers; the argument order must
   * match the ModifyMenuViewModel constructor.
   */
  public static ModifyMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMenuWithOptionGroupUseCase getMenuWithOptionGroupUseCase,
      DeleteMenuUseCase deleteMenuUseCase, GetStoreFromLocalUseCase getStoreFromLocalUseCase,
      CheckIsAbleModifyMenuUseCase checkIsAbleModifyMenuUseCase) {
    return new ModifyMenuViewModel(savedStateHandle, getMenuWithOptionGroupUseCase, deleteMenuUseCase, getStoreFromLocalUseCase, checkIsAbleModifyMenuUseCase);
  }
}
