/*
 * Supplies DefaultSettingRepository objects to Dagger by wrapping a single SettingDatasource
 * provider, which is resolved only inside get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.setting.SettingDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSettingRepository_Factory implements Factory<DefaultSettingRepository> {
  private final Provider<SettingDatasource> settingDatasourceProvider;

  public DefaultSettingRepository_Factory(Provider<SettingDatasource> settingDatasourceProvider) {
    this.settingDatasourceProvider = settingDatasourceProvider;
  }

  @Override
  public DefaultSettingRepository get() {
    // Each call asks the provider again and builds a new repository. Whether the datasource is
    // shared depends on the provider's binding.
    return newInstance(settingDatasourceProvider.get());
  }

  public static DefaultSettingRepository_Factory create(
      Provider<SettingDatasource> settingDatasourceProvider) {
    return new DefaultSettingRepository_Factory(settingDatasourceProvider);
  }

  /**
   * Direct construction for callers that already have the datasource.
   */
  public static DefaultSettingRepository newInstance(SettingDatasource settingDatasource) {
    return new DefaultSettingRepository(settingDatasource);
  }
}
