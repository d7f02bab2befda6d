/*
 * Dagger factory for AlarmApi. get pulls a Retrofit from the provider on each call and passes it
 * to the static provideAlarmApi, which delegates to NetworkModule.INSTANCE and rejects a null
 * result.
 */
package com.ralrarix.network.di;

import com.ralrarix.network.api.AlarmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAlarmApiFactory implements Factory<AlarmApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlarmApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlarmApi get() {
    // Retrofit is fetched on every get and not cached here, so sharing depends on the provider's
    // scope.
    return provideAlarmApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlarmApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlarmApiFactory(retrofitProvider);
  }

  public static AlarmApi provideAlarmApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlarmApi(retrofit));
  }
}
