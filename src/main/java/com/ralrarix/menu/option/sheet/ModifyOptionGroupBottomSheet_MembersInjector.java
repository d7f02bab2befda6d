/*
 * Fills the navigator field of a ModifyOptionGroupBottomSheet. injectMembers asks the stored
 * provider for a Navigator on each call and hands it to the static injectNavigator, which writes
 * the field directly. The field must therefore be visible from this package.
 */
package com.ralrarix.menu.option.sheet;

import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOptionGroupBottomSheet_MembersInjector implements MembersInjector<ModifyOptionGroupBottomSheet> {
  private final Provider<Navigator> navigatorProvider;

  public ModifyOptionGroupBottomSheet_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ModifyOptionGroupBottomSheet> create(
      Provider<Navigator> navigatorProvider) {
    return new ModifyOptionGroupBottomSheet_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ModifyOptionGroupBottomSheet instance) {
    // A Navigator is fetched on every injection, so whether sheets share one depends on the
    // provider's scope.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ModifyOptionGroupBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
