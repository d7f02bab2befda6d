/*
 * Dagger factory for MenuApi. Each get asks the provider for a Retrofit and passes it to the
 * static provideMenuApi, which calls NetworkModule.INSTANCE and throws on a null result.
 */
package com.ralrarix.network.di;

import com.ralrarix.network.api.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMenuApiFactory implements Factory<MenuApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMenuApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    // No instance is cached, so each get yields whatever the module builds from the current
    // Retrofit.
    return provideMenuApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMenuApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMenuApiFactory(retrofitProvider);
  }

  public static MenuApi provideMenuApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMenuApi(retrofit));
  }
}
