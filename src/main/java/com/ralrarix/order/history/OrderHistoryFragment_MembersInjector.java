/*
 * Sets the navigator field of an OrderHistoryFragment. injectMembers fetches a Navigator from the
 * provider kept since construction and passes it to the static injectNavigator, which writes the
 * field directly, so the field must be reachable from this package. Callers already holding a
 * Navigator can use injectNavigator alone.
 */
package com.ralrarix.order.history;

import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<Navigator> navigatorProvider;

  public OrderHistoryFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new OrderHistoryFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(OrderHistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
