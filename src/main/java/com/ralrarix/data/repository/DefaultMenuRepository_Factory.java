/*
 * Supplies DefaultMenuRepository objects to Dagger from a single MenuDatasource provider. The
 * provider is resolved lazily in get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.menu.MenuDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMenuRepository_Factory implements Factory<DefaultMenuRepository> {
  private final Provider<MenuDatasource> menuDatasourceProvider;

  public DefaultMenuRepository_Factory(Provider<MenuDatasource> menuDatasourceProvider) {
    this.menuDatasourceProvider = menuDatasourceProvider;
  }

  @Override
  public DefaultMenuRepository get() {
    // Each call makes a new repository. Whether the MenuDatasource inside it is shared depends on
    // the provider.
    return newInstance(menuDatasourceProvider.get());
  }

  public static DefaultMenuRepository_Factory create(
      Provider<MenuDatasource> menuDatasourceProvider) {
    return new DefaultMenuRepository_Factory(menuDatasourceProvider);
  }

  /**
   * Builds the repository from an already resolved datasource.
   */
  public static DefaultMenuRepository newInstance(MenuDatasource menuDatasource) {
    return new DefaultMenuRepository(menuDatasource);
  }
}
