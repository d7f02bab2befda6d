/*
 * Builds a DefaultAuthDatasource for Dagger from three providers. create() stores the providers
 * for Context, SharedPrefHelper and AuthApi. Each get() asks them for values in that order and
 * hands the values to newInstance, which calls the constructor, so every get() returns a new
 * datasource.
 */
package com.ralrarix.data.datasource.auth;

import android.content.Context;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAuthDatasource_Factory implements Factory<DefaultAuthDatasource> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * The providers are kept unresolved, so dependencies are fetched only when get() runs.
   */
  public DefaultAuthDatasource_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<AuthApi> authApiProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public DefaultAuthDatasource get() {
    return newInstance(contextProvider.get(), sharedPrefHelperProvider.get(), authApiProvider.get());
  }

  public static DefaultAuthDatasource_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<AuthApi> authApiProvider) {
    return new DefaultAuthDatasource_Factory(contextProvider, sharedPrefHelperProvider, authApiProvider);
  }

  /**
   * The argument order must match the DefaultAuthDatasource constructor: context, then prefs
   * helper, then API.
   */
  public static DefaultAuthDatasource newInstance(Context context,
      SharedPrefHelper sharedPrefHelper, AuthApi authApi) {
    return new DefaultAuthDatasource(context, sharedPrefHelper, authApi);
  }
}
