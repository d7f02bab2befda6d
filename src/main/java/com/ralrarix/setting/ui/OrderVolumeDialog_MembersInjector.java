/*
 * Fills the passOrderAlarmManager field of an OrderVolumeDialog from a provider. injectMembers
 * takes one instance from the provider and passes it to the static setter. The setter assigns it
 * directly to the dialog's field, so that field must be reachable from this package.
 */
package com.ralrarix.setting.ui;

import com.ralrarix.ui.manager.PassOrderAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderVolumeDialog_MembersInjector implements MembersInjector<OrderVolumeDialog> {
  private final Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider;

  public OrderVolumeDialog_MembersInjector(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider) {
    this.passOrderAlarmManagerProvider = passOrderAlarmManagerProvider;
  }

  public static MembersInjector<OrderVolumeDialog> create(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider) {
    return new OrderVolumeDialog_MembersInjector(passOrderAlarmManagerProvider);
  }

  @Override
  public void injectMembers(OrderVolumeDialog instance) {
    // get() is called on every injection, so whether dialogs share one manager depends on the
    // provider's scope.
    injectPassOrderAlarmManager(instance, passOrderAlarmManagerProvider.get());
  }

  public static void injectPassOrderAlarmManager(OrderVolumeDialog instance,
      PassOrderAlarmManager passOrderAlarmManager) {
    instance.passOrderAlarmManager = passOrderAlarmManager;
  }
}
