/*
 * Sets MainActivity's passOrderAlarmManager field. On each call, injectMembers takes one instance
 * from the stored provider and hands it to the static setter, which writes the field directly.
 */
package com.syledex.passorder_boss.main;

import com.ralrarix.ui.manager.PassOrderAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider;

  public MainActivity_MembersInjector(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider) {
    this.passOrderAlarmManagerProvider = passOrderAlarmManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider) {
    return new MainActivity_MembersInjector(passOrderAlarmManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPassOrderAlarmManager(instance, passOrderAlarmManagerProvider.get());
  }

  public static void injectPassOrderAlarmManager(MainActivity instance,
      PassOrderAlarmManager passOrderAlarmManager) {
    // This is a direct field write, so the field must stay visible within this package. The static
    // form lets a caller supply an instance without a provider.
    instance.passOrderAlarmManager = passOrderAlarmManager;
  }
}
