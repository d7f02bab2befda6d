/*
 * Fills the navigator field of a RewardDetailDialog that already exists. injectMembers pulls one
 * Navigator from the stored provider and hands it to the static injectNavigator, which writes the
 * field directly.
 */
package com.ralrarix.reward.dialog;

import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailDialog_MembersInjector implements MembersInjector<RewardDetailDialog> {
  private final Provider<Navigator> navigatorProvider;

  public RewardDetailDialog_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RewardDetailDialog> create(
      Provider<Navigator> navigatorProvider) {
    return new RewardDetailDialog_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RewardDetailDialog instance) {
    // get() runs on every injection, so dialogs share one Navigator only if the provider returns
    // the same instance each time.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RewardDetailDialog instance, Navigator navigator) {
    // Assigns straight into the field, so navigator cannot be private; any earlier value is
    // replaced without a null check.
    instance.navigator = navigator;
  }
}
