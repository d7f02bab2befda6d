/*
 * Fills OptionGroupFragment's navigator field for Dagger. injectMembers fetches a Navigator from
 * the stored provider on each call and hands it to the static injectNavigator. That method writes
 * the field directly, so the field cannot be private.
 */
package com.ralrarix.menu.option.list;

import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OptionGroupFragment_MembersInjector implements MembersInjector<OptionGroupFragment> {
  private final Provider<Navigator> navigatorProvider;

  public OptionGroupFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OptionGroupFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new OptionGroupFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OptionGroupFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(OptionGroupFragment instance, Navigator navigator) {
    // This assignment overwrites any earlier value, so a second injectMembers call replaces the
    // navigator with a new provider result.
    instance.navigator = navigator;
  }
}
