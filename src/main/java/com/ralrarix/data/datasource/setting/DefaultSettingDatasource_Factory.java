/*
 * Builds DefaultSettingDatasource objects that depend only on a SharedPrefHelper. The constructor
 * keeps the provider, and get() resolves it on every call and passes the helper to newInstance.
 * newInstance wraps the datasource constructor, so callers already holding a helper can build one
 * without a provider.
 */
package com.ralrarix.data.datasource.setting;

import com.ralrarix.datastore.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSettingDatasource_Factory implements Factory<DefaultSettingDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public DefaultSettingDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public DefaultSettingDatasource get() {
    return newInstance(sharedPrefHelperProvider.get());
  }

  public static DefaultSettingDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new DefaultSettingDatasource_Factory(sharedPrefHelperProvider);
  }

  public static DefaultSettingDatasource newInstance(SharedPrefHelper sharedPrefHelper) {
    return new DefaultSettingDatasource(sharedPrefHelper);
  }
}
