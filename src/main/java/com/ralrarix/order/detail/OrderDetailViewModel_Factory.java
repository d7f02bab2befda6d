/*
 * Builds OrderDetailViewModel instances from three providers held since construction. Each get
 * resolves a SavedStateHandle, a GetOrderUseCase and a CancelOrderUseCase, then passes them to
 * newInstance in the order the view model constructor takes them. create is a static equivalent of
 * the public constructor, and newInstance can be called directly with ready values, bypassing the
 * providers.
 */
package com.ralrarix.order.detail;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.order.CancelOrderUseCase;
import com.ralrarix.domain.usecase.order.GetOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Nothing is cached here: the providers are resolved at call time and every call returns a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), getOrderUseCaseProvider.get(), cancelOrderUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    return new OrderDetailViewModel_Factory(savedStateHandleProvider, getOrderUseCaseProvider, cancelOrderUseCaseProvider);
  }

  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOrderUseCase getOrderUseCase, CancelOrderUseCase cancelOrderUseCase) {
    return new OrderDetailViewModel(savedStateHandle, getOrderUseCase, cancelOrderUseCase);
  }
}
