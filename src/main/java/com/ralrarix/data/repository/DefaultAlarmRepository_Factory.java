/*
 * Supplies DefaultAlarmRepository objects to Dagger by wrapping a single AlarmDatasource provider.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.alarm.AlarmDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAlarmRepository_Factory implements Factory<DefaultAlarmRepository> {
  private final Provider<AlarmDatasource> alarmDatasourceProvider;

  public DefaultAlarmRepository_Factory(Provider<AlarmDatasource> alarmDatasourceProvider) {
    this.alarmDatasourceProvider = alarmDatasourceProvider;
  }

  @Override
  public DefaultAlarmRepository get() {
    // The datasource is fetched when get() is called, not when the factory is built. Each call
    // wraps whatever the provider returns at that moment in a new repository.
    return newInstance(alarmDatasourceProvider.get());
  }

  public static DefaultAlarmRepository_Factory create(
      Provider<AlarmDatasource> alarmDatasourceProvider) {
    return new DefaultAlarmRepository_Factory(alarmDatasourceProvider);
  }

  /**
   * Direct construction for callers that already hold an AlarmDatasource.
   */
  public static DefaultAlarmRepository newInstance(AlarmDatasource alarmDatasource) {
    return new DefaultAlarmRepository(alarmDatasource);
  }
}
