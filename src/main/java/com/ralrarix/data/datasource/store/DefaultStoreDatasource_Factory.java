/*
 * Assembles DefaultStoreDatasource objects from five providers: an Android Context, a
 * SharedPrefHelper, a StoreApi, an AlarmApi and a RealtimeDatabase. create and the constructor
 * only store the providers, so none is consulted until get(). Each get() resolves all five and
 * passes them to newInstance, which calls the datasource constructor and returns a new instance.
 * newInstance can also be used directly when the five values already exist.
 */
package com.ralrarix.data.datasource.store;

import android.content.Context;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.AlarmApi;
import com.ralrarix.network.api.StoreApi;
import com.ralrarix.network.third.RealtimeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStoreDatasource_Factory implements Factory<DefaultStoreDatasource> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<AlarmApi> alarmApiProvider;

  private final Provider<RealtimeDatabase> realtimeDatabaseProvider;

  public DefaultStoreDatasource_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<StoreApi> storeApiProvider,
      Provider<AlarmApi> alarmApiProvider, Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.storeApiProvider = storeApiProvider;
    this.alarmApiProvider = alarmApiProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public DefaultStoreDatasource get() {
    // Arguments are evaluated left to right, so Context is resolved first and RealtimeDatabase
    // last. A provider that throws stops the remaining ones from being asked.
    return newInstance(contextProvider.get(), sharedPrefHelperProvider.get(), storeApiProvider.get(), alarmApiProvider.get(), realtimeDatabaseProvider.get());
  }

  public static DefaultStoreDatasource_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<StoreApi> storeApiProvider,
      Provider<AlarmApi> alarmApiProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    return new DefaultStoreDatasource_Factory(contextProvider, sharedPrefHelperProvider, storeApiProvider, alarmApiProvider, realtimeDatabaseProvider);
  }

  public static DefaultStoreDatasource newInstance(Context context,
      SharedPrefHelper sharedPrefHelper, StoreApi storeApi, AlarmApi alarmApi,
      RealtimeDatabase realtimeDatabase) {
    // The order context, helper, store API, alarm API, database must match the datasource
    // constructor.
    return new DefaultStoreDatasource(context, sharedPrefHelper, storeApi, alarmApi, realtimeDatabase);
  }
}
