/*
 * Supplies DefaultNotificationRepository objects to Dagger by holding one NotificationDatasource
 * provider. The provider is stored at construction and resolved only when get() runs.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.notification.NotificationDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNotificationRepository_Factory implements Factory<DefaultNotificationRepository> {
  private final Provider<NotificationDatasource> notificationDatasourceProvider;

  public DefaultNotificationRepository_Factory(
      Provider<NotificationDatasource> notificationDatasourceProvider) {
    this.notificationDatasourceProvider = notificationDatasourceProvider;
  }

  @Override
  public DefaultNotificationRepository get() {
    // The provider is consulted again on every call, and the result is wrapped in a new
    // repository. The factory holds no instance of its own.
    return newInstance(notificationDatasourceProvider.get());
  }

  public static DefaultNotificationRepository_Factory create(
      Provider<NotificationDatasource> notificationDatasourceProvider) {
    return new DefaultNotificationRepository_Factory(notificationDatasourceProvider);
  }

  /**
   * Builds a repository directly from a NotificationDatasource the caller already has, without
   * going through a provider.
   */
  public static DefaultNotificationRepository newInstance(
      NotificationDatasource notificationDatasource) {
    return new DefaultNotificationRepository(notificationDatasource);
  }
}
