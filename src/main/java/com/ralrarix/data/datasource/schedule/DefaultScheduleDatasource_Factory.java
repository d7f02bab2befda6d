/*
 * Makes DefaultScheduleDatasource objects by combining a SharedPrefHelper with a ScheduleApi. The
 * static create method wraps the constructor, which saves the two providers. get() later draws one
 * value from each and passes them to newInstance, so every get() returns a newly constructed
 * datasource.
 */
package com.ralrarix.data.datasource.schedule;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.ScheduleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultScheduleDatasource_Factory implements Factory<DefaultScheduleDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<ScheduleApi> scheduleApiProvider;

  public DefaultScheduleDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ScheduleApi> scheduleApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public DefaultScheduleDatasource get() {
    // Dependencies are fetched at call time, so a provider that returns different objects gives
    // each datasource its own.
    return newInstance(sharedPrefHelperProvider.get(), scheduleApiProvider.get());
  }

  public static DefaultScheduleDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ScheduleApi> scheduleApiProvider) {
    return new DefaultScheduleDatasource_Factory(sharedPrefHelperProvider, scheduleApiProvider);
  }

  public static DefaultScheduleDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      ScheduleApi scheduleApi) {
    return new DefaultScheduleDatasource(sharedPrefHelper, scheduleApi);
  }
}
