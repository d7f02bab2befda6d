/*
 * Fills OrderFragment's navigator and printManager fields. injectMembers takes one value from each
 * held provider and passes it to the static inject methods, which assign the field directly. The
 * navigator is set before the print manager.
 */
package com.ralrarix.order;

import com.ralrarix.ui.manager.PassOrderPrintManager;
import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PassOrderPrintManager> printManagerProvider;

  public OrderFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<PassOrderPrintManager> printManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.printManagerProvider = printManagerProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<Navigator> navigatorProvider,
      Provider<PassOrderPrintManager> printManagerProvider) {
    return new OrderFragment_MembersInjector(navigatorProvider, printManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPrintManager(instance, printManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package; a null argument
   * is assigned as is.
   */
  public static void injectNavigator(OrderFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPrintManager(OrderFragment instance, PassOrderPrintManager printManager) {
    instance.printManager = printManager;
  }
}
