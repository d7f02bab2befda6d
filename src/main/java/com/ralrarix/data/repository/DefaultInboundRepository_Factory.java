/*
 * Supplies DefaultInboundRepository objects to Dagger by wrapping one InboundDatasource provider,
 * which is only consulted inside get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.inbound.InboundDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultInboundRepository_Factory implements Factory<DefaultInboundRepository> {
  private final Provider<InboundDatasource> inboundDatasourceProvider;

  public DefaultInboundRepository_Factory(
      Provider<InboundDatasource> inboundDatasourceProvider) {
    this.inboundDatasourceProvider = inboundDatasourceProvider;
  }

  @Override
  public DefaultInboundRepository get() {
    // Each call resolves the provider again and constructs a new repository. A failure in the
    // provider propagates out of get() without any repository being made.
    return newInstance(inboundDatasourceProvider.get());
  }

  public static DefaultInboundRepository_Factory create(
      Provider<InboundDatasource> inboundDatasourceProvider) {
    return new DefaultInboundRepository_Factory(inboundDatasourceProvider);
  }

  /**
   * Static path for callers that already hold the datasource.
   */
  public static DefaultInboundRepository newInstance(InboundDatasource inboundDatasource) {
    return new DefaultInboundRepository(inboundDatasource);
  }
}
