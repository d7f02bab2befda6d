/*
 * Creates DefaultUserDatasource objects through Dagger's Factory contract. A SharedPrefHelper and
 * a UserApi are pulled from stored providers only when get() runs, not when the factory is built.
 */
package com.ralrarix.data.datasource.user;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserDatasource_Factory implements Factory<DefaultUserDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<UserApi> userApiProvider;

  public DefaultUserDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<UserApi> userApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public DefaultUserDatasource get() {
    // Every call makes a new DefaultUserDatasource. Whether the two dependencies are shared
    // between calls depends only on what the providers return.
    return newInstance(sharedPrefHelperProvider.get(), userApiProvider.get());
  }

  /**
   * Same as the constructor, and takes the providers in the same order.
   */
  public static DefaultUserDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<UserApi> userApiProvider) {
    return new DefaultUserDatasource_Factory(sharedPrefHelperProvider, userApiProvider);
  }

  public static DefaultUserDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      UserApi userApi) {
    return new DefaultUserDatasource(sharedPrefHelper, userApi);
  }
}
