/*
 * Supplies a RewardDao to the Dagger graph by asking the DaoModule instance for it, passing a
 * PassorderDatabase taken from the injected provider. Each get() call resolves the database and
 * then delegates to the static provideRewardDao, which rejects a null result from the module.
 */
package com.ralrarix.database.di;

import com.ralrarix.database.PassorderDatabase;
import com.ralrarix.database.dao.RewardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideRewardDaoFactory implements Factory<RewardDao> {
  private final DaoModule module;

  private final Provider<PassorderDatabase> databaseProvider;

  public DaoModule_ProvideRewardDaoFactory(DaoModule module,
      Provider<PassorderDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RewardDao get() {
    return provideRewardDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideRewardDaoFactory create(DaoModule module,
      Provider<PassorderDatabase> databaseProvider) {
    return new DaoModule_ProvideRewardDaoFactory(module, databaseProvider);
  }

  public static RewardDao provideRewardDao(DaoModule instance, PassorderDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller is handed a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardDao(database));
  }
}
