/*
 * Dagger factory for RewardApi. Each get fetches a Retrofit from the provider and passes it to the
 * static provideRewardApi, which calls NetworkModule.INSTANCE and throws if the module returns
 * null.
 */
package com.ralrarix.network.di;

import com.ralrarix.network.api.RewardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRewardApiFactory implements Factory<RewardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRewardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardApi get() {
    // Nothing is cached here, so each get builds the API again from a freshly requested Retrofit.
    return provideRewardApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRewardApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRewardApiFactory(retrofitProvider);
  }

  public static RewardApi provideRewardApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRewardApi(retrofit));
  }
}
