/*
 * Fills MenuFragment's navigator field on an existing fragment instance. injectMembers asks the
 * provider for a Navigator and passes it to injectNavigator, which assigns the field directly.
 */
package com.ralrarix.menu.menu.list;

import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<Navigator> navigatorProvider;

  public MenuFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<Navigator> navigatorProvider) {
    return new MenuFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A new provider lookup happens on each injection, so re-injecting a fragment may assign a
    // different Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MenuFragment instance, Navigator navigator) {
    // Direct field assignment requires navigator to be non-private in MenuFragment.
    instance.navigator = navigator;
  }
}
