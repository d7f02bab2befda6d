/*
 * Supplies DefaultEventRepository objects to Dagger from one stored EventDatasource provider. The
 * provider is resolved on each get() call.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.event.EventDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultEventRepository_Factory implements Factory<DefaultEventRepository> {
  private final Provider<EventDatasource> eventDatasourceProvider;

  public DefaultEventRepository_Factory(Provider<EventDatasource> eventDatasourceProvider) {
    this.eventDatasourceProvider = eventDatasourceProvider;
  }

  @Override
  public DefaultEventRepository get() {
    // Nothing is cached, so every call returns a new repository around the datasource the provider
    // gives at that time.
    return newInstance(eventDatasourceProvider.get());
  }

  public static DefaultEventRepository_Factory create(
      Provider<EventDatasource> eventDatasourceProvider) {
    return new DefaultEventRepository_Factory(eventDatasourceProvider);
  }

  /**
   * Builds the repository directly when the caller already has an EventDatasource.
   */
  public static DefaultEventRepository newInstance(EventDatasource eventDatasource) {
    return new DefaultEventRepository(eventDatasource);
  }
}
