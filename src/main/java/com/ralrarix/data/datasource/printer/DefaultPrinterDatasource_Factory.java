/*
 * Creates DefaultPrinterDatasource objects whose only dependency is a SharedPrefHelper. get() asks
 * the stored provider for that helper each time and returns a new datasource from newInstance.
 * newInstance can also be called directly with a helper already in hand, skipping the provider.
 */
package com.ralrarix.data.datasource.printer;

import com.ralrarix.datastore.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPrinterDatasource_Factory implements Factory<DefaultPrinterDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public DefaultPrinterDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public DefaultPrinterDatasource get() {
    return newInstance(sharedPrefHelperProvider.get());
  }

  public static DefaultPrinterDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new DefaultPrinterDatasource_Factory(sharedPrefHelperProvider);
  }

  public static DefaultPrinterDatasource newInstance(SharedPrefHelper sharedPrefHelper) {
    return new DefaultPrinterDatasource(sharedPrefHelper);
  }
}
