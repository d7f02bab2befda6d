/*
 * Builds a DefaultAlarmDatasource for Dagger from two providers. create() stores the
 * SharedPrefHelper and AlarmApi providers without resolving them. Each get() asks both providers
 * for a value, in that order, and passes the values to newInstance, which calls the constructor,
 * so every get() returns a new datasource.
 */
package com.ralrarix.data.datasource.alarm;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.AlarmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAlarmDatasource_Factory implements Factory<DefaultAlarmDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<AlarmApi> alarmApiProvider;

  public DefaultAlarmDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AlarmApi> alarmApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.alarmApiProvider = alarmApiProvider;
  }

  @Override
  public DefaultAlarmDatasource get() {
    return newInstance(sharedPrefHelperProvider.get(), alarmApiProvider.get());
  }

  public static DefaultAlarmDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<AlarmApi> alarmApiProvider) {
    return new DefaultAlarmDatasource_Factory(sharedPrefHelperProvider, alarmApiProvider);
  }

  /**
   * Static entry that builds the datasource from ready instances without going through providers.
   */
  public static DefaultAlarmDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      AlarmApi alarmApi) {
    return new DefaultAlarmDatasource(sharedPrefHelper, alarmApi);
  }
}
