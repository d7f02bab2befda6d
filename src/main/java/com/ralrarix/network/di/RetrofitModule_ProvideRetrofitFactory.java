/*
 * Dagger factory for Retrofit. get obtains a Converter.Factory and an OkHttpClient from its
 * providers and passes both to RetrofitModule.INSTANCE.provideRetrofit, whose result must be
 * non-null. It takes the types the converter and OkHttp factories produce and returns the Retrofit
 * type the API factories consume.
 */
package com.ralrarix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<Converter.Factory> converterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterProvider = converterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter is fetched before the client, and neither is cached, so each get may yield a
    // new Retrofit.
    return provideRetrofit(converterProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(converterProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Converter.Factory converter, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(converter, okHttpClient));
  }
}
