/*
 * Supplies DefaultOptionRepository objects to Dagger from one stored OptionDatasource provider,
 * which is resolved inside get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.option.OptionDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOptionRepository_Factory implements Factory<DefaultOptionRepository> {
  private final Provider<OptionDatasource> optionDatasourceProvider;

  public DefaultOptionRepository_Factory(Provider<OptionDatasource> optionDatasourceProvider) {
    this.optionDatasourceProvider = optionDatasourceProvider;
  }

  @Override
  public DefaultOptionRepository get() {
    // Each call asks the provider again and returns a new repository. Any caching happens in the
    // provider, not in this factory.
    return newInstance(optionDatasourceProvider.get());
  }

  public static DefaultOptionRepository_Factory create(
      Provider<OptionDatasource> optionDatasourceProvider) {
    return new DefaultOptionRepository_Factory(optionDatasourceProvider);
  }

  /**
   * Direct construction for callers that already hold an OptionDatasource.
   */
  public static DefaultOptionRepository newInstance(OptionDatasource optionDatasource) {
    return new DefaultOptionRepository(optionDatasource);
  }
}
