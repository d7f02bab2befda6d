/*
 * Creates DefaultSocketDatasource objects around a SyledexSocket. get() resolves the stored
 * provider afresh on each call and hands the socket to newInstance, which constructs a new
 * datasource. Whether every datasource sees the same socket is up to that provider.
 */
package com.ralrarix.data.datasource.socket;

import com.ralrarix.network.socket.SyledexSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSocketDatasource_Factory implements Factory<DefaultSocketDatasource> {
  private final Provider<SyledexSocket> syledexSocketProvider;

  public DefaultSocketDatasource_Factory(Provider<SyledexSocket> syledexSocketProvider) {
    this.syledexSocketProvider = syledexSocketProvider;
  }

  @Override
  public DefaultSocketDatasource get() {
    return newInstance(syledexSocketProvider.get());
  }

  public static DefaultSocketDatasource_Factory create(
      Provider<SyledexSocket> syledexSocketProvider) {
    return new DefaultSocketDatasource_Factory(syledexSocketProvider);
  }

  public static DefaultSocketDatasource newInstance(SyledexSocket syledexSocket) {
    return new DefaultSocketDatasource(syledexSocket);
  }
}
