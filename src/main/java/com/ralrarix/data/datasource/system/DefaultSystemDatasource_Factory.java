/*
 * Produces DefaultSystemDatasource objects for Dagger from two providers, one for RealtimeDatabase
 * and one for SharedPrefHelper. The constructor only stores the providers. get() resolves them and
 * passes both values to newInstance.
 */
package com.ralrarix.data.datasource.system;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.third.RealtimeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSystemDatasource_Factory implements Factory<DefaultSystemDatasource> {
  private final Provider<RealtimeDatabase> realtimeDatabaseProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public DefaultSystemDatasource_Factory(Provider<RealtimeDatabase> realtimeDatabaseProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public DefaultSystemDatasource get() {
    // Both providers are asked again on every call, RealtimeDatabase first because Java evaluates
    // arguments left to right. Each call builds a new datasource, and this factory keeps nothing
    // between calls.
    return newInstance(realtimeDatabaseProvider.get(), sharedPrefHelperProvider.get());
  }

  public static DefaultSystemDatasource_Factory create(
      Provider<RealtimeDatabase> realtimeDatabaseProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new DefaultSystemDatasource_Factory(realtimeDatabaseProvider, sharedPrefHelperProvider);
  }

  /**
   * Builds the datasource straight from values the caller already holds, with no providers
   * involved.
   */
  public static DefaultSystemDatasource newInstance(RealtimeDatabase realtimeDatabase,
      SharedPrefHelper sharedPrefHelper) {
    return new DefaultSystemDatasource(realtimeDatabase, sharedPrefHelper);
  }
}
