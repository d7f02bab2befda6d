/*
 * Sets ModifyOptionGroupActivity's navigator field for Dagger. injectMembers gets a Navigator from
 * the stored provider each time it runs and passes it to injectNavigator. The static setter writes
 * the field directly, so the field must be visible from this package.
 */
package com.ralrarix.menu.option.modify;

import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModifyOptionGroupActivity_MembersInjector implements MembersInjector<ModifyOptionGroupActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ModifyOptionGroupActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ModifyOptionGroupActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new ModifyOptionGroupActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ModifyOptionGroupActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ModifyOptionGroupActivity instance, Navigator navigator) {
    // This overwrites any navigator already set; repeated injection keeps only the latest provider
    // result.
    instance.navigator = navigator;
  }
}
