/*
 * Dagger factory for OptionApi. get pulls a Retrofit from the provider on each call and passes it
 * to the static provideOptionApi, which delegates to NetworkModule.INSTANCE and rejects a null
 * result.
 */
package com.ralrarix.network.di;

import com.ralrarix.network.api.OptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOptionApiFactory implements Factory<OptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptionApi get() {
    // Retrofit is requested anew on every get, so reuse depends on how the provider is scoped.
    return provideOptionApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOptionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOptionApiFactory(retrofitProvider);
  }

  public static OptionApi provideOptionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOptionApi(retrofit));
  }
}
