/*
 * Wires SyledexSocket into the Dagger graph from four providers: a Context, a SharedPrefHelper, an
 * AuthApi and the CoroutineContext the socket receives as its dispatcher. create() and the
 * constructor only store the providers, and nothing is fetched until get(). get() reads the
 * providers and forwards the values to newInstance, the one place the constructor is called.
 */
package com.ralrarix.network.socket;

import android.content.Context;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Creates a new SyledexSocket on every get(). Nothing is cached here, so two get() calls give two
 * separate sockets, each with its own set of dependencies.
 */
public final class SyledexSocket_Factory implements Factory<SyledexSocket> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<CoroutineContext> socketDispatcherProvider;

  public SyledexSocket_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<AuthApi> authApiProvider,
      Provider<CoroutineContext> socketDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.authApiProvider = authApiProvider;
    this.socketDispatcherProvider = socketDispatcherProvider;
  }

  @Override
  public SyledexSocket get() {
    // Providers are read left to right in constructor argument order; if one throws, the call ends
    // before the socket is built.
    return newInstance(contextProvider.get(), sharedPrefHelperProvider.get(), authApiProvider.get(), socketDispatcherProvider.get());
  }

  public static SyledexSocket_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<AuthApi> authApiProvider,
      Provider<CoroutineContext> socketDispatcherProvider) {
    return new SyledexSocket_Factory(contextProvider, sharedPrefHelperProvider, authApiProvider, socketDispatcherProvider);
  }

  /**
   * Static, so a caller that already has all four values can build a socket without going through
   * providers.
   */
  public static SyledexSocket newInstance(Context context, SharedPrefHelper sharedPrefHelper,
      AuthApi authApi, CoroutineContext socketDispatcher) {
    return new SyledexSocket(context, sharedPrefHelper, authApi, socketDispatcher);
  }
}
