/*
 * Supplies DefaultUserRepository objects to Dagger by wrapping a single UserDatasource provider,
 * which is resolved in get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.user.UserDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  private final Provider<UserDatasource> userDatasourceProvider;

  public DefaultUserRepository_Factory(Provider<UserDatasource> userDatasourceProvider) {
    this.userDatasourceProvider = userDatasourceProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // Every call builds a new repository. The UserDatasource is also requested by the auth and
    // reward repository factories, and sharing is up to its provider.
    return newInstance(userDatasourceProvider.get());
  }

  public static DefaultUserRepository_Factory create(
      Provider<UserDatasource> userDatasourceProvider) {
    return new DefaultUserRepository_Factory(userDatasourceProvider);
  }

  /**
   * Builds the repository directly from a UserDatasource the caller already has.
   */
  public static DefaultUserRepository newInstance(UserDatasource userDatasource) {
    return new DefaultUserRepository(userDatasource);
  }
}
