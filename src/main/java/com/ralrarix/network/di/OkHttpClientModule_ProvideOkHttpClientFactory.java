/*
 * Dagger factory for the OkHttpClient. It holds providers for the PassorderLogger, AuthInterceptor
 * and PlatFormHeaderInterceptor. Each get pulls one of each and passes them to
 * OkHttpClientModule.INSTANCE.provideOkHttpClient. The static create and provideOkHttpClient
 * methods let callers build the factory, or the client itself, without an instance. A null client
 * from the module is rejected by checkNotNullFromProvides.
 */
package com.ralrarix.network.di;

import com.ralrarix.network.interceptor.AuthInterceptor;
import com.ralrarix.network.interceptor.PassorderLogger;
import com.ralrarix.network.interceptor.PlatFormHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The fields are providers rather than values, so the interceptors and logger are resolved only
   * when get runs.
   */
  private final Provider<PassorderLogger> passorderLoggerProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<PlatFormHeaderInterceptor> platFormHeaderInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(
      Provider<PassorderLogger> passorderLoggerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<PlatFormHeaderInterceptor> platFormHeaderInterceptorProvider) {
    this.passorderLoggerProvider = passorderLoggerProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.platFormHeaderInterceptorProvider = platFormHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in order, logger first, then auth, then platform header. Each call
    // may build a new object unless its provider is scoped.
    return provideOkHttpClient(passorderLoggerProvider.get(), authInterceptorProvider.get(), platFormHeaderInterceptorProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(
      Provider<PassorderLogger> passorderLoggerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<PlatFormHeaderInterceptor> platFormHeaderInterceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(passorderLoggerProvider, authInterceptorProvider, platFormHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(PassorderLogger passorderLogger,
      AuthInterceptor authInterceptor, PlatFormHeaderInterceptor platFormHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.provideOkHttpClient(passorderLogger, authInterceptor, platFormHeaderInterceptor));
  }
}
