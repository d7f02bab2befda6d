/*
 * Dagger factory that yields the Boolean for KeyModule's key-set entry by delegating to
 * KeyModule.provide. It is shared as one lazily created instance.
 */
package com.ralrarix.event;

import dagger.internal.Factory;

public final class EventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the single instance until create is first called. Class
    // initialization guarantees it is built once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
