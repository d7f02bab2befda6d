/*
 * Builds DefaultOptionDatasource objects for Dagger by pairing a SharedPrefHelper provider with an
 * OptionApi provider. The constructor only stores the providers. get() resolves both and hands
 * them to newInstance, which calls the datasource constructor, so each get() makes a fresh
 * datasource.
 */
package com.ralrarix.data.datasource.option;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.OptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOptionDatasource_Factory implements Factory<DefaultOptionDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<OptionApi> optionApiProvider;

  public DefaultOptionDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<OptionApi> optionApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.optionApiProvider = optionApiProvider;
  }

  @Override
  public DefaultOptionDatasource get() {
    // Providers are queried left to right, SharedPrefHelper first, and only when get() runs, not
    // at construction.
    return newInstance(sharedPrefHelperProvider.get(), optionApiProvider.get());
  }

  public static DefaultOptionDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<OptionApi> optionApiProvider) {
    return new DefaultOptionDatasource_Factory(sharedPrefHelperProvider, optionApiProvider);
  }

  public static DefaultOptionDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      OptionApi optionApi) {
    return new DefaultOptionDatasource(sharedPrefHelper, optionApi);
  }
}
