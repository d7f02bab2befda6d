/*
 * Assembles DefaultAuthRepository from seven datasource providers, the most of any factory here.
 * The constructor and create only store the providers. get() resolves all seven and hands them to
 * newInstance, positionally, in the one order that the constructor, create and newInstance share.
 * UserDatasource, StoreDatasource, SettingDatasource, ScheduleDatasource and EventDatasource are
 * also requested by other factories in this package; whether they all receive the same instance is
 * decided by the providers, not here.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.auth.AuthDatasource;
import com.ralrarix.data.datasource.black.BlackListDatasource;
import com.ralrarix.data.datasource.event.EventDatasource;
import com.ralrarix.data.datasource.schedule.ScheduleDatasource;
import com.ralrarix.data.datasource.setting.SettingDatasource;
import com.ralrarix.data.datasource.store.StoreDatasource;
import com.ralrarix.data.datasource.user.UserDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAuthRepository_Factory implements Factory<DefaultAuthRepository> {
  private final Provider<AuthDatasource> authDatasourceProvider;

  private final Provider<UserDatasource> userDatasourceProvider;

  private final Provider<StoreDatasource> storeDatasourceProvider;

  private final Provider<SettingDatasource> settingDatasourceProvider;

  private final Provider<ScheduleDatasource> scheduleDatasourceProvider;

  private final Provider<BlackListDatasource> blackListDatasourceProvider;

  private final Provider<EventDatasource> eventDatasourceProvider;

  /**
   * No argument is checked for null here. A null provider only shows up as a NullPointerException
   * when get() dereferences it.
   */
  public DefaultAuthRepository_Factory(Provider<AuthDatasource> authDatasourceProvider,
      Provider<UserDatasource> userDatasourceProvider,
      Provider<StoreDatasource> storeDatasourceProvider,
      Provider<SettingDatasource> settingDatasourceProvider,
      Provider<ScheduleDatasource> scheduleDatasourceProvider,
      Provider<BlackListDatasource> blackListDatasourceProvider,
      Provider<EventDatasource> eventDatasourceProvider) {
    this.authDatasourceProvider = authDatasourceProvider;
    this.userDatasourceProvider = userDatasourceProvider;
    this.storeDatasourceProvider = storeDatasourceProvider;
    this.settingDatasourceProvider = settingDatasourceProvider;
    this.scheduleDatasourceProvider = scheduleDatasourceProvider;
    this.blackListDatasourceProvider = blackListDatasourceProvider;
    this.eventDatasourceProvider = eventDatasourceProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    // The arguments are evaluated left to right, so the providers are asked in field order, auth
    // first and event last. If any provider throws, the later ones are never called and no
    // repository is built.
    return newInstance(authDatasourceProvider.get(), userDatasourceProvider.get(), storeDatasourceProvider.get(), settingDatasourceProvider.get(), scheduleDatasourceProvider.get(), blackListDatasourceProvider.get(), eventDatasourceProvider.get());
  }

  /**
   * Equivalent to the constructor. Its parameter order must stay the same as the constructor's,
   * because the arguments are passed on by position.
   */
  public static DefaultAuthRepository_Factory create(
      Provider<AuthDatasource> authDatasourceProvider,
      Provider<UserDatasource> userDatasourceProvider,
      Provider<StoreDatasource> storeDatasourceProvider,
      Provider<SettingDatasource> settingDatasourceProvider,
      Provider<ScheduleDatasource> scheduleDatasourceProvider,
      Provider<BlackListDatasource> blackListDatasourceProvider,
      Provider<EventDatasource> eventDatasourceProvider) {
    return new DefaultAuthRepository_Factory(authDatasourceProvider, userDatasourceProvider, storeDatasourceProvider, settingDatasourceProvider, scheduleDatasourceProvider, blackListDatasourceProvider, eventDatasourceProvider);
  }

  /**
   * This is the only line in the file that calls the DefaultAuthRepository constructor. A change
   * to that constructor's parameters has to be mirrored here, in get(), in create and in the
   * factory's own constructor.
   */
  public static DefaultAuthRepository newInstance(AuthDatasource authDatasource,
      UserDatasource userDatasource, StoreDatasource storeDatasource,
      SettingDatasource settingDatasource, ScheduleDatasource scheduleDatasource,
      BlackListDatasource blackListDatasource, EventDatasource eventDatasource) {
    return new DefaultAuthRepository(authDatasource, userDatasource, storeDatasource, settingDatasource, scheduleDatasource, blackListDatasource, eventDatasource);
  }
}
