/*
 * Supplies PlatFormHeaderInterceptor objects, which take no dependencies; create() hands out one
 * shared factory, while each get() still constructs a new interceptor.
 */
package com.ralrarix.network.interceptor;

import dagger.internal.Factory;

public final class PlatFormHeaderInterceptor_Factory implements Factory<PlatFormHeaderInterceptor> {
  @Override
  public PlatFormHeaderInterceptor get() {
    return newInstance();
  }

  public static PlatFormHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatFormHeaderInterceptor newInstance() {
    return new PlatFormHeaderInterceptor();
  }

  /**
   * The JVM initializes this holder class, and so the shared factory, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PlatFormHeaderInterceptor_Factory INSTANCE = new PlatFormHeaderInterceptor_Factory();
  }
}
