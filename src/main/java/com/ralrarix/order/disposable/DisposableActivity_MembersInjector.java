/*
 * Sets the printManager field of a DisposableActivity. injectMembers obtains a manager from the
 * provider kept since construction and passes it to the static injectPrintManager, which assigns
 * the field directly, so that field cannot be private. The static setter can also be used alone
 * with a value already in hand.
 */
package com.ralrarix.order.disposable;

import com.ralrarix.ui.manager.PassOrderPrintManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisposableActivity_MembersInjector implements MembersInjector<DisposableActivity> {
  private final Provider<PassOrderPrintManager> printManagerProvider;

  public DisposableActivity_MembersInjector(
      Provider<PassOrderPrintManager> printManagerProvider) {
    this.printManagerProvider = printManagerProvider;
  }

  public static MembersInjector<DisposableActivity> create(
      Provider<PassOrderPrintManager> printManagerProvider) {
    return new DisposableActivity_MembersInjector(printManagerProvider);
  }

  @Override
  public void injectMembers(DisposableActivity instance) {
    injectPrintManager(instance, printManagerProvider.get());
  }

  public static void injectPrintManager(DisposableActivity instance,
      PassOrderPrintManager printManager) {
    instance.printManager = printManager;
  }
}
