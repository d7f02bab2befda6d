/*
 * Builds a DefaultMenuDatasource for Dagger from two providers. Unlike the other datasource
 * factories, the API provider comes first: menuApi, then sharedPrefHelper. Each get() resolves
 * both providers in that order and passes the values to newInstance, which calls the constructor,
 * so every get() returns a new datasource.
 */
package com.ralrarix.data.datasource.menu;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.MenuApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMenuDatasource_Factory implements Factory<DefaultMenuDatasource> {
  private final Provider<MenuApi> menuApiProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public DefaultMenuDatasource_Factory(Provider<MenuApi> menuApiProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.menuApiProvider = menuApiProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public DefaultMenuDatasource get() {
    return newInstance(menuApiProvider.get(), sharedPrefHelperProvider.get());
  }

  public static DefaultMenuDatasource_Factory create(Provider<MenuApi> menuApiProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new DefaultMenuDatasource_Factory(menuApiProvider, sharedPrefHelperProvider);
  }

  /**
   * Swapping these two arguments would not match the constructor's order.
   */
  public static DefaultMenuDatasource newInstance(MenuApi menuApi,
      SharedPrefHelper sharedPrefHelper) {
    return new DefaultMenuDatasource(menuApi, sharedPrefHelper);
  }
}
