/*
 * Supplies KeyModule's constant key-set entry as a Dagger Factory of Boolean. create returns one
 * shared instance, built lazily through InstanceHolder, and get forwards to KeyModule.provide.
 */
package com.ralrarix.menu.menu.search;

import dagger.internal.Factory;

public final class SearchMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
