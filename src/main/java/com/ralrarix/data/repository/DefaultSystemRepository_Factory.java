/*
 * Supplies DefaultSystemRepository objects to Dagger from one SystemDatasource provider, which is
 * resolved only inside get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.system.SystemDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSystemRepository_Factory implements Factory<DefaultSystemRepository> {
  private final Provider<SystemDatasource> systemDatasourceProvider;

  public DefaultSystemRepository_Factory(Provider<SystemDatasource> systemDatasourceProvider) {
    this.systemDatasourceProvider = systemDatasourceProvider;
  }

  @Override
  public DefaultSystemRepository get() {
    // Each call asks the provider again and returns a new repository. Any caching belongs to the
    // provider, not to this factory.
    return newInstance(systemDatasourceProvider.get());
  }

  public static DefaultSystemRepository_Factory create(
      Provider<SystemDatasource> systemDatasourceProvider) {
    return new DefaultSystemRepository_Factory(systemDatasourceProvider);
  }

  /**
   * Static path for callers that already hold a SystemDatasource.
   */
  public static DefaultSystemRepository newInstance(SystemDatasource systemDatasource) {
    return new DefaultSystemRepository(systemDatasource);
  }
}
