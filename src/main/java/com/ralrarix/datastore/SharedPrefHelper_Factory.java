/*
 * Builds a SharedPrefHelper for Dagger by passing it a Context taken from the provider. Each get()
 * call constructs a new helper, because the factory keeps no instance of its own.
 */
package com.ralrarix.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefHelper_Factory implements Factory<SharedPrefHelper> {
  private final Provider<Context> contextProvider;

  public SharedPrefHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefHelper_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefHelper_Factory(contextProvider);
  }

  public static SharedPrefHelper newInstance(Context context) {
    return new SharedPrefHelper(context);
  }
}
