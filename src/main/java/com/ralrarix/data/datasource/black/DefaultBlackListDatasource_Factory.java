/*
 * Creates DefaultBlackListDatasource instances, which take no dependencies. create() always
 * returns one shared factory, while get() and newInstance build a new datasource on every call.
 */
package com.ralrarix.data.datasource.black;

import dagger.internal.Factory;

public final class DefaultBlackListDatasource_Factory implements Factory<DefaultBlackListDatasource> {
  @Override
  public DefaultBlackListDatasource get() {
    return newInstance();
  }

  public static DefaultBlackListDatasource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBlackListDatasource newInstance() {
    return new DefaultBlackListDatasource();
  }

  private static final class InstanceHolder {
    private static final DefaultBlackListDatasource_Factory INSTANCE = new DefaultBlackListDatasource_Factory();
  }
}
