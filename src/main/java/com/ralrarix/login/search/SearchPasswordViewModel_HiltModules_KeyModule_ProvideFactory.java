/*
 * Supplies, as a Dagger Factory, the Boolean key-set entry for SearchPasswordViewModel. Both get()
 * and provide() delegate to KeyModule.provide(), which always returns true.
 */
package com.ralrarix.login.search;

import dagger.internal.Factory;

public final class SearchPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single factory instance is created lazily, the first time create() reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SearchPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
