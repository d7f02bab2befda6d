/*
 * Serves RequestPermissionViewModel's key-set entry as a Factory: get and provide both forward to
 * KeyModule.provide, which returns true. create hands out a single shared instance kept in a
 * nested holder class that the JVM initializes on first access.
 */
package com.ralrarix.ui.permission;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestPermissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RequestPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
