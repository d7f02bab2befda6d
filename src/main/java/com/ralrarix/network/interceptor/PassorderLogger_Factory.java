/*
 * Builds PassorderLogger objects: get() takes one Context from the held provider and hands it to
 * newInstance, so every get() constructs a separate logger.
 */
package com.ralrarix.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassorderLogger_Factory implements Factory<PassorderLogger> {
  private final Provider<Context> contextProvider;

  public PassorderLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassorderLogger get() {
    return newInstance(contextProvider.get());
  }

  public static PassorderLogger_Factory create(Provider<Context> contextProvider) {
    return new PassorderLogger_Factory(contextProvider);
  }

  /**
   * Static so a caller that already holds a Context can build a logger without a factory instance.
   */
  public static PassorderLogger newInstance(Context context) {
    return new PassorderLogger(context);
  }
}
