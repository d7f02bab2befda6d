/*
 * Creates RequestPermissionViewModel, which takes no dependencies, so the factory holds no state.
 * create returns one shared factory from a lazily initialized holder class, while each get call
 * builds a new ViewModel through newInstance.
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
public final class RequestPermissionViewModel_Factory implements Factory<RequestPermissionViewModel> {
  @Override
  public RequestPermissionViewModel get() {
    return newInstance();
  }

  public static RequestPermissionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestPermissionViewModel newInstance() {
    return new RequestPermissionViewModel();
  }

  private static final class InstanceHolder {
    private static final RequestPermissionViewModel_Factory INSTANCE = new RequestPermissionViewModel_Factory();
  }
}
