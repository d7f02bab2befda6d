/*
 * Builds DefaultRewardRepository objects for Dagger from four providers. Two of them are for
 * lower-level services, SharedPrefHelper and RewardApi, and two are for datasources,
 * RewardDatasource and UserDatasource. The constructor and create only store the providers. get()
 * resolves all four and passes them positionally to newInstance, in an order that every method in
 * this class must keep the same. UserDatasource is also requested by the auth and user repository
 * factories, and sharing is up to its provider.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.reward.RewardDatasource;
import com.ralrarix.data.datasource.user.UserDatasource;
import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.RewardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRewardRepository_Factory implements Factory<DefaultRewardRepository> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<RewardApi> rewardApiProvider;

  private final Provider<RewardDatasource> rewardDatasourceProvider;

  private final Provider<UserDatasource> userDatasourceProvider;

  /**
   * The providers are stored without any null check. A null provider fails only when get() calls
   * it.
   */
  public DefaultRewardRepository_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RewardApi> rewardApiProvider,
      Provider<RewardDatasource> rewardDatasourceProvider,
      Provider<UserDatasource> userDatasourceProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.rewardApiProvider = rewardApiProvider;
    this.rewardDatasourceProvider = rewardDatasourceProvider;
    this.userDatasourceProvider = userDatasourceProvider;
  }

  @Override
  public DefaultRewardRepository get() {
    // The providers are resolved left to right: SharedPrefHelper, RewardApi, RewardDatasource,
    // then UserDatasource. An exception from any of them stops the later ones from being called,
    // and no repository is built.
    return newInstance(sharedPrefHelperProvider.get(), rewardApiProvider.get(), rewardDatasourceProvider.get(), userDatasourceProvider.get());
  }

  public static DefaultRewardRepository_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<RewardApi> rewardApiProvider,
      Provider<RewardDatasource> rewardDatasourceProvider,
      Provider<UserDatasource> userDatasourceProvider) {
    return new DefaultRewardRepository_Factory(sharedPrefHelperProvider, rewardApiProvider, rewardDatasourceProvider, userDatasourceProvider);
  }

  /**
   * This is the only call to the DefaultRewardRepository constructor in this file. Changing that
   * constructor's parameters requires matching edits here, in get(), in create and in the factory
   * constructor.
   */
  public static DefaultRewardRepository newInstance(SharedPrefHelper sharedPrefHelper,
      RewardApi rewardApi, RewardDatasource rewardDatasource,
      UserDatasource userDatasource) {
    return new DefaultRewardRepository(sharedPrefHelper, rewardApi, rewardDatasource, userDatasource);
  }
}
