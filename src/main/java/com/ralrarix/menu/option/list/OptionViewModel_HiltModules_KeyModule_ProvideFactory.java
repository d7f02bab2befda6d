/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. Because it keeps no fields, create always
 * returns the one instance held by InstanceHolder, and get returns the constant true boxed.
 */
package com.ralrarix.menu.option.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OptionViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when InstanceHolder is first touched, which happens on the first create
  // call.
  private static final class InstanceHolder {
    private static final OptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
