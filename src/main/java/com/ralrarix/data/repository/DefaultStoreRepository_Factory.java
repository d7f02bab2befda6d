/*
 * Builds DefaultStoreRepository objects for Dagger from a StoreDatasource provider and a
 * ScheduleDatasource provider. The constructor and create only store the providers. get() resolves
 * both and passes them by position to newInstance. Both datasource types are also requested by
 * DefaultAuthRepository_Factory, and whether the instances are shared depends on their providers.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.schedule.ScheduleDatasource;
import com.ralrarix.data.datasource.store.StoreDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStoreRepository_Factory implements Factory<DefaultStoreRepository> {
  private final Provider<StoreDatasource> storeDatasourceProvider;

  private final Provider<ScheduleDatasource> scheduleDatasourceProvider;

  public DefaultStoreRepository_Factory(Provider<StoreDatasource> storeDatasourceProvider,
      Provider<ScheduleDatasource> scheduleDatasourceProvider) {
    this.storeDatasourceProvider = storeDatasourceProvider;
    this.scheduleDatasourceProvider = scheduleDatasourceProvider;
  }

  @Override
  public DefaultStoreRepository get() {
    // StoreDatasource is resolved first and ScheduleDatasource second, following Java's
    // left-to-right argument evaluation. A failure in the first provider skips the second.
    return newInstance(storeDatasourceProvider.get(), scheduleDatasourceProvider.get());
  }

  /**
   * Keeps the constructor's parameter order, since the providers are passed on by position.
   */
  public static DefaultStoreRepository_Factory create(
      Provider<StoreDatasource> storeDatasourceProvider,
      Provider<ScheduleDatasource> scheduleDatasourceProvider) {
    return new DefaultStoreRepository_Factory(storeDatasourceProvider, scheduleDatasourceProvider);
  }

  /**
   * Builds the repository from datasources that have already been resolved.
   */
  public static DefaultStoreRepository newInstance(StoreDatasource storeDatasource,
      ScheduleDatasource scheduleDatasource) {
    return new DefaultStoreRepository(storeDatasource, scheduleDatasource);
  }
}
