/*
 * Fills the passOrderPrintManager field of an OrderDetailActivity. injectMembers pulls a value
 * from the provider kept since construction and hands it to the static setter, which writes the
 * field directly, so that field must be reachable from this package. The static setter can also be
 * called on its own with a manager already in hand.
 */
package com.ralrarix.order.detail;

import com.ralrarix.ui.manager.PassOrderPrintManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<PassOrderPrintManager> passOrderPrintManagerProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<PassOrderPrintManager> passOrderPrintManagerProvider) {
    this.passOrderPrintManagerProvider = passOrderPrintManagerProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<PassOrderPrintManager> passOrderPrintManagerProvider) {
    return new OrderDetailActivity_MembersInjector(passOrderPrintManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The provider is asked on every call, so whether activities share one manager depends on how
    // that provider is bound.
    injectPassOrderPrintManager(instance, passOrderPrintManagerProvider.get());
  }

  public static void injectPassOrderPrintManager(OrderDetailActivity instance,
      PassOrderPrintManager passOrderPrintManager) {
    instance.passOrderPrintManager = passOrderPrintManager;
  }
}
