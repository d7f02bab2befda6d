/*
 * Builds DefaultOrderRepository objects for Dagger from an OrderDatasource provider and a
 * SocketDatasource provider. Both providers are stored at construction and resolved in get().
 * SocketDatasource is also requested by DefaultSocketRepository_Factory, and whether both
 * repositories receive one instance is decided by the provider's binding.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.order.OrderDatasource;
import com.ralrarix.data.datasource.socket.SocketDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOrderRepository_Factory implements Factory<DefaultOrderRepository> {
  private final Provider<OrderDatasource> orderDatasourceProvider;

  private final Provider<SocketDatasource> socketDatasourceProvider;

  public DefaultOrderRepository_Factory(Provider<OrderDatasource> orderDatasourceProvider,
      Provider<SocketDatasource> socketDatasourceProvider) {
    this.orderDatasourceProvider = orderDatasourceProvider;
    this.socketDatasourceProvider = socketDatasourceProvider;
  }

  @Override
  public DefaultOrderRepository get() {
    // OrderDatasource is resolved before SocketDatasource, because arguments are evaluated left to
    // right. If the first provider throws, the second is never called.
    return newInstance(orderDatasourceProvider.get(), socketDatasourceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and passes them on by position.
   */
  public static DefaultOrderRepository_Factory create(
      Provider<OrderDatasource> orderDatasourceProvider,
      Provider<SocketDatasource> socketDatasourceProvider) {
    return new DefaultOrderRepository_Factory(orderDatasourceProvider, socketDatasourceProvider);
  }

  /**
   * Builds the repository from datasources that have already been resolved.
   */
  public static DefaultOrderRepository newInstance(OrderDatasource orderDatasource,
      SocketDatasource socketDatasource) {
    return new DefaultOrderRepository(orderDatasource, socketDatasource);
  }
}
