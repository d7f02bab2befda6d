/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean>. create always returns the one shared
 * instance in the nested holder class, which the JVM builds once, on first access, under its class
 * initialization rules.
 */
package com.ralrarix.order.disposable;

import dagger.internal.Factory;

public final class DisposableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisposableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisposableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DisposableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisposableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
