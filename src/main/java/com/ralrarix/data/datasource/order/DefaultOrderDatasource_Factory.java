/*
 * Supplies DefaultOrderDatasource objects through Dagger's Factory interface, from a
 * SharedPrefHelper provider and an OrderApi provider. create and the constructor just keep the
 * providers. get() pulls one value from each and passes them to newInstance, which constructs a
 * new datasource on every call.
 */
package com.ralrarix.data.datasource.order;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOrderDatasource_Factory implements Factory<DefaultOrderDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<OrderApi> orderApiProvider;

  public DefaultOrderDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<OrderApi> orderApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public DefaultOrderDatasource get() {
    return newInstance(sharedPrefHelperProvider.get(), orderApiProvider.get());
  }

  public static DefaultOrderDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<OrderApi> orderApiProvider) {
    return new DefaultOrderDatasource_Factory(sharedPrefHelperProvider, orderApiProvider);
  }

  public static DefaultOrderDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      OrderApi orderApi) {
    // Arguments are positional and must match the DefaultOrderDatasource constructor:
    // SharedPrefHelper, then OrderApi.
    return new DefaultOrderDatasource(sharedPrefHelper, orderApi);
  }
}
