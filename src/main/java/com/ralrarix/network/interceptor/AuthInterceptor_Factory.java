/*
 * Builds AuthInterceptor objects for the Dagger graph: get() pulls a Context and a
 * SharedPrefHelper from the held providers and passes them to newInstance, which calls the
 * constructor, so each get() yields a new interceptor.
 */
package com.ralrarix.network.interceptor;

import android.content.Context;

import com.ralrarix.datastore.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public AuthInterceptor_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Context is read from its provider before SharedPrefHelper, and each get() asks both
    // providers exactly once.
    return newInstance(contextProvider.get(), sharedPrefHelperProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new AuthInterceptor_Factory(contextProvider, sharedPrefHelperProvider);
  }

  public static AuthInterceptor newInstance(Context context, SharedPrefHelper sharedPrefHelper) {
    return new AuthInterceptor(context, sharedPrefHelper);
  }
}
