/*
 * Builds a DefaultInboundDatasource for Dagger from a SharedPrefHelper provider and a
 * RealtimeDatabase provider. create() only stores the two providers. Each get() resolves both
 * providers, preferences first, and passes the values to newInstance, which calls the constructor,
 * so every get() returns a new datasource.
 */
package com.ralrarix.data.datasource.inbound;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.third.RealtimeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultInboundDatasource_Factory implements Factory<DefaultInboundDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<RealtimeDatabase> realtimeDatabaseProvider;

  /**
   * The providers are kept unresolved, so dependencies are fetched only when get() runs.
   */
  public DefaultInboundDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public DefaultInboundDatasource get() {
    return newInstance(sharedPrefHelperProvider.get(), realtimeDatabaseProvider.get());
  }

  public static DefaultInboundDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    return new DefaultInboundDatasource_Factory(sharedPrefHelperProvider, realtimeDatabaseProvider);
  }

  /**
   * Static entry that builds the datasource from ready instances, in the same order the
   * constructor takes them.
   */
  public static DefaultInboundDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      RealtimeDatabase realtimeDatabase) {
    return new DefaultInboundDatasource(sharedPrefHelper, realtimeDatabase);
  }
}
