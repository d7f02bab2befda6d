/*
 * Builds a DefaultEventDatasource for Dagger from two providers. create() stores the
 * SharedPrefHelper and EventApi providers without resolving them. Each get() asks both providers
 * for a value, in that order, and passes the values to newInstance, which calls the constructor,
 * so every get() returns a new datasource.
 */
package com.ralrarix.data.datasource.event;

import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.EventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultEventDatasource_Factory implements Factory<DefaultEventDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<EventApi> eventApiProvider;

  public DefaultEventDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<EventApi> eventApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public DefaultEventDatasource get() {
    return newInstance(sharedPrefHelperProvider.get(), eventApiProvider.get());
  }

  public static DefaultEventDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<EventApi> eventApiProvider) {
    return new DefaultEventDatasource_Factory(sharedPrefHelperProvider, eventApiProvider);
  }

  /**
   * Static entry that builds the datasource from ready instances without going through providers.
   */
  public static DefaultEventDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      EventApi eventApi) {
    return new DefaultEventDatasource(sharedPrefHelper, eventApi);
  }
}
