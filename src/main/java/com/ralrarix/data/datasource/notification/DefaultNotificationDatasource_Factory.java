/*
 * Builds a DefaultNotificationDatasource for Dagger from a SharedPrefHelper provider and a
 * RealtimeDatabase provider. create() only stores the two providers. Each get() resolves both
 * providers, preferences first, and passes the values to newInstance, which calls the constructor,
 * so every get() returns a new datasource.
 */
package com.ralrarix.data.datasource.notification;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.third.RealtimeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNotificationDatasource_Factory implements Factory<DefaultNotificationDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<RealtimeDatabase> realtimeDatabaseProvider;

  /**
   * The providers are kept unresolved, so dependencies are fetched only when get() runs.
   */
  public DefaultNotificationDatasource_Factory(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public DefaultNotificationDatasource get() {
    return newInstance(sharedPrefHelperProvider.get(), realtimeDatabaseProvider.get());
  }

  public static DefaultNotificationDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    return new DefaultNotificationDatasource_Factory(sharedPrefHelperProvider, realtimeDatabaseProvider);
  }

  /**
   * Static entry that builds the datasource from ready instances, in the same order the
   * constructor takes them.
   */
  public static DefaultNotificationDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      RealtimeDatabase realtimeDatabase) {
    return new DefaultNotificationDatasource(sharedPrefHelper, realtimeDatabase);
  }
}
