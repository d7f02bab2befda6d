/*
 * Creates OrderHistoryViewModel instances from two providers held since construction. Each get
 * resolves a GetStoreFromLocalUseCase, then a GetOrderHistoryUseCase, and passes them to
 * newInstance in the order the view model constructor takes them. Swapping them would not compile,
 * because their types differ. create is a static alternative to the constructor, and newInstance
 * can be used alone with values already in hand.
 */
package com.ralrarix.order.history;

import com.ralrarix.domain.usecase.order.GetOrderHistoryUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  public OrderHistoryViewModel_Factory(
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider) {
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Nothing is cached: the providers are resolved at call time and every call returns a new view
    // model.
    return newInstance(getStoreFromLocalUseCaseProvider.get(), getOrderHistoryUseCaseProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider) {
    return new OrderHistoryViewModel_Factory(getStoreFromLocalUseCaseProvider, getOrderHistoryUseCaseProvider);
  }

  public static OrderHistoryViewModel newInstance(GetStoreFromLocalUseCase getStoreFromLocalUseCase,
      GetOrderHistoryUseCase getOrderHistoryUseCase) {
    return new OrderHistoryViewModel(getStoreFromLocalUseCase, getOrderHistoryUseCase);
  }
}
