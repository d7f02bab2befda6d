/*
 * Supplies MenuViewModel instances to Dagger from six dependencies: a SavedStateHandle and five
 * use cases. The factory stores one Provider per dependency, in the same order as the view model's
 * constructor. get() draws one value from every provider and forwards them all to newInstance.
 * create and newInstance are static shortcuts, used when wiring a graph or building from ready
 * instances.
 */
package com.ralrarix.menu.menu.list;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.menu.GetMenusByCategoryCodeUseCase;
import com.ralrarix.domain.usecase.menu.PutMenuHideOrNotUseCase;
import com.ralrarix.domain.usecase.menu.PutMenuSoldOutOrNotUseCase;
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider;

  private final Provider<GetMenusByCategoryCodeUseCase> getMenusByCategoryCodeUseCaseProvider;

  private final Provider<PutMenuHideOrNotUseCase> putMenuHideOrNotUseCaseProvider;

  private final Provider<PutMenuSoldOutOrNotUseCase> putMenuSoldOutOrNotUseCaseProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  /**
   * Stores providers only. Nothing is resolved here, so building the factory creates no use case
   * and no handle.
   */
  public MenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider,
      Provider<GetMenusByCategoryCodeUseCase> getMenusByCategoryCodeUseCaseProvider,
      Provider<PutMenuHideOrNotUseCase> putMenuHideOrNotUseCaseProvider,
      Provider<PutMenuSoldOutOrNotUseCase> putMenuSoldOutOrNotUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsAbleModifyMenuUseCaseProvider = checkIsAbleModifyMenuUseCaseProvider;
    this.getMenusByCategoryCodeUseCaseProvider = getMenusByCategoryCodeUseCaseProvider;
    this.putMenuHideOrNotUseCaseProvider = putMenuHideOrNotUseCaseProvider;
    this.putMenuSoldOutOrNotUseCaseProvider = putMenuSoldOutOrNotUseCaseProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each call builds a new MenuViewModel. Providers are read left to right in constructor order,
    // and an exception thrown by any provider escapes get() before the view model exists.
    return newInstance(savedStateHandleProvider.get(), checkIsAbleModifyMenuUseCaseProvider.get(), getMenusByCategoryCodeUseCaseProvider.get(), putMenuHideOrNotUseCaseProvider.get(), putMenuSoldOutOrNotUseCaseProvider.get(), getStoreFromLocalUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the component graph; it behaves exactly like calling the
   * constructor.
   */
  public static MenuViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsAbleModifyMenuUseCase> checkIsAbleModifyMenuUseCaseProvider,
      Provider<GetMenusByCategoryCodeUseCase> getMenusByCategoryCodeUseCaseProvider,
      Provider<PutMenuHideOrNotUseCase> putMenuHideOrNotUseCaseProvider,
      Provider<PutMenuSoldOutOrNotUseCase> putMenuSoldOutOrNotUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider) {
    return new MenuViewModel_Factory(savedStateHandleProvider, checkIsAbleModifyMenuUseCaseProvider, getMenusByCategoryCodeUseCaseProvider, putMenuHideOrNotUseCaseProvider, putMenuSoldOutOrNotUseCaseProvider, getStoreFromLocalUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved instances, with no providers involved. All six
   * parameter types differ, so reordering the MenuViewModel constructor without updating this call
   * fails to compile instead of silently swapping arguments.
   */
  public static MenuViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsAbleModifyMenuUseCase checkIsAbleModifyMenuUseCase,
      GetMenusByCategoryCodeUseCase getMenusByCategoryCodeUseCase,
      PutMenuHideOrNotUseCase putMenuHideOrNotUseCase,
      PutMenuSoldOutOrNotUseCase putMenuSoldOutOrNotUseCase,
      GetStoreFromLocalUseCase getStoreFromLocalUseCase) {
    return new MenuViewModel(savedStateHandle, checkIsAbleModifyMenuUseCase, getMenusByCategoryCodeUseCase, putMenuHideOrNotUseCase, putMenuSoldOutOrNotUseCase, getStoreFromLocalUseCase);
  }
}
