/*
 * Dagger factory for StoryApi. get pulls a Retrofit from the provider on each call and passes it
 * to the static provideStoryApi, which delegates to NetworkModule.INSTANCE and rejects a null
 * result.
 */
package com.ralrarix.network.di;

import com.ralrarix.network.api.StoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStoryApiFactory implements Factory<StoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryApi get() {
    // The Retrofit is fetched on every get, so whether it is shared depends on the provider's
    // scope.
    return provideStoryApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoryApiFactory(retrofitProvider);
  }

  public static StoryApi provideStoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoryApi(retrofit));
  }
}
