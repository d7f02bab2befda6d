/*
 * Fills the passOrderAlarmManager field of a SettingActivity from a Provider. The injector keeps
 * the provider, and each call to injectMembers pulls one value and hands it to the static
 * injectPassOrderAlarmManager, which writes the field directly. The static method can also be
 * called on its own when a manager instance is already at hand.
 */
package com.ralrarix.setting;

import com.ralrarix.ui.manager.PassOrderAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider;

  public SettingActivity_MembersInjector(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider) {
    this.passOrderAlarmManagerProvider = passOrderAlarmManagerProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider) {
    return new SettingActivity_MembersInjector(passOrderAlarmManagerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The provider is queried once for each injected activity.
    injectPassOrderAlarmManager(instance, passOrderAlarmManagerProvider.get());
  }

  public static void injectPassOrderAlarmManager(SettingActivity instance,
      PassOrderAlarmManager passOrderAlarmManager) {
    // The direct assignment requires the field to be visible from this package.
    instance.passOrderAlarmManager = passOrderAlarmManager;
  }
}
