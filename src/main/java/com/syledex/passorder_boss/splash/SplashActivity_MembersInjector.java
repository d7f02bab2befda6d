/*
 * Fills the three injectable fields of a SplashActivity: alarm manager, print manager and
 * navigator. The providers are captured at construction, directly or through create. injectMembers
 * pulls one value from each provider and hands it to a static inject method, which writes it
 * straight into the activity's field. The static setters can also be called on their own to set a
 * single field.
 */
package com.syledex.passorder_boss.splash;

import com.ralrarix.ui.manager.PassOrderAlarmManager;
import com.ralrarix.ui.manager.PassOrderPrintManager;
import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider;

  private final Provider<PassOrderPrintManager> printManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashActivity_MembersInjector(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider,
      Provider<PassOrderPrintManager> printManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.passOrderAlarmManagerProvider = passOrderAlarmManagerProvider;
    this.printManagerProvider = printManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider,
      Provider<PassOrderPrintManager> printManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new SplashActivity_MembersInjector(passOrderAlarmManagerProvider, printManagerProvider, navigatorProvider);
  }

  /**
   * Each call asks every provider again. Whether the activity gets a shared instance or a fresh
   * one therefore depends on how each provider was bound, not on this class.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectPassOrderAlarmManager(instance, passOrderAlarmManagerProvider.get());
    injectPrintManager(instance, printManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package and cannot be
   * private; null values are passed through unchecked.
   */
  public static void injectPassOrderAlarmManager(SplashActivity instance,
      PassOrderAlarmManager passOrderAlarmManager) {
    instance.passOrderAlarmManager = passOrderAlarmManager;
  }

  public static void injectPrintManager(SplashActivity instance,
      PassOrderPrintManager printManager) {
    instance.printManager = printManager;
  }

  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
