/*
 * Creates DisposableViewModel instances from a single GetStoreDisposableMenusUseCase provider kept
 * since construction. get resolves the use case anew on each call and forwards it to newInstance,
 * which calls the view model constructor. newInstance may also be called directly when the use
 * case is already available, and create is a static alternative to the constructor.
 */
package com.ralrarix.order.disposable;

import com.ralrarix.domain.usecase.store.GetStoreDisposableMenusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisposableViewModel_Factory implements Factory<DisposableViewModel> {
  private final Provider<GetStoreDisposableMenusUseCase> getStoreDisposableMenusUseCaseProvider;

  public DisposableViewModel_Factory(
      Provider<GetStoreDisposableMenusUseCase> getStoreDisposableMenusUseCaseProvider) {
    this.getStoreDisposableMenusUseCaseProvider = getStoreDisposableMenusUseCaseProvider;
  }

  @Override
  public DisposableViewModel get() {
    return newInstance(getStoreDisposableMenusUseCaseProvider.get());
  }

  public static DisposableViewModel_Factory create(
      Provider<GetStoreDisposableMenusUseCase> getStoreDisposableMenusUseCaseProvider) {
    return new DisposableViewModel_Factory(getStoreDisposableMenusUseCaseProvider);
  }

  public static DisposableViewModel newInstance(
      GetStoreDisposableMenusUseCase getStoreDisposableMenusUseCase) {
    return new DisposableViewModel(getStoreDisposableMenusUseCase);
  }
}
