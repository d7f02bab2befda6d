/*
 * Supplies DefaultSocketRepository objects to Dagger from one SocketDatasource provider.
 * DefaultOrderRepository_Factory requests the same datasource type.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.socket.SocketDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSocketRepository_Factory implements Factory<DefaultSocketRepository> {
  private final Provider<SocketDatasource> socketDatasourceProvider;

  public DefaultSocketRepository_Factory(Provider<SocketDatasource> socketDatasourceProvider) {
    this.socketDatasourceProvider = socketDatasourceProvider;
  }

  @Override
  public DefaultSocketRepository get() {
    // The provider is resolved on every call, and a new repository is made each time. An exception
    // from the provider passes straight out of get().
    return newInstance(socketDatasourceProvider.get());
  }

  public static DefaultSocketRepository_Factory create(
      Provider<SocketDatasource> socketDatasourceProvider) {
    return new DefaultSocketRepository_Factory(socketDatasourceProvider);
  }

  /**
   * Builds the repository from an already resolved SocketDatasource.
   */
  public static DefaultSocketRepository newInstance(SocketDatasource socketDatasource) {
    return new DefaultSocketRepository(socketDatasource);
  }
}
