/*
 * Supplies DefaultScheduleRepository objects to Dagger from one ScheduleDatasource provider. The
 * same datasource type is also requested by the auth and store repository factories.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.schedule.ScheduleDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultScheduleRepository_Factory implements Factory<DefaultScheduleRepository> {
  private final Provider<ScheduleDatasource> scheduleDatasourceProvider;

  public DefaultScheduleRepository_Factory(
      Provider<ScheduleDatasource> scheduleDatasourceProvider) {
    this.scheduleDatasourceProvider = scheduleDatasourceProvider;
  }

  @Override
  public DefaultScheduleRepository get() {
    // The provider is resolved on every call, and a new repository is returned each time. This
    // factory caches nothing.
    return newInstance(scheduleDatasourceProvider.get());
  }

  public static DefaultScheduleRepository_Factory create(
      Provider<ScheduleDatasource> scheduleDatasourceProvider) {
    return new DefaultScheduleRepository_Factory(scheduleDatasourceProvider);
  }

  /**
   * Builds the repository directly from a ScheduleDatasource the caller already holds.
   */
  public static DefaultScheduleRepository newInstance(ScheduleDatasource scheduleDatasource) {
    return new DefaultScheduleRepository(scheduleDatasource);
  }
}
