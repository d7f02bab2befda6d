/*
 * Produces DefaultRewardDatasource objects from four providers: SharedPrefHelper, RewardApi,
 * SyledexSocket and RewardDao. The factory holds the providers without calling them, so nothing is
 * resolved until get(). Each get() resolves all four and forwards them through newInstance to the
 * datasource constructor, giving a new datasource per call. Whether the dependencies themselves
 * are shared depends on the providers.
 */
package com.ralrarix.data.datasource.reward;

import com.ralrarix.database.dao.RewardDao;
import com.ralrarix.datastore.SharedPrefHelper;
import com.ralrarix.network.api.RewardApi;
import com.ralrarix.network.socket.SyledexSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRewardDatasource_Factory implements Factory<DefaultRewardDatasource> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<RewardApi> rewardApiProvider;

  private final Provider<SyledexSocket> syledexSocketProvider;

  private final Provider<RewardDao> rewardDaoProvider;

  public DefaultRewardDatasource_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<RewardApi> rewardApiProvider, Provider<SyledexSocket> syledexSocketProvider,
      Provider<RewardDao> rewardDaoProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.rewardApiProvider = rewardApiProvider;
    this.syledexSocketProvider = syledexSocketProvider;
    this.rewardDaoProvider = rewardDaoProvider;
  }

  @Override
  public DefaultRewardDatasource get() {
    // The four providers are resolved in this fixed order. If any provider is null or its get()
    // throws, no datasource is built.
    return newInstance(sharedPrefHelperProvider.get(), rewardApiProvider.get(), syledexSocketProvider.get(), rewardDaoProvider.get());
  }

  public static DefaultRewardDatasource_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<RewardApi> rewardApiProvider,
      Provider<SyledexSocket> syledexSocketProvider, Provider<RewardDao> rewardDaoProvider) {
    return new DefaultRewardDatasource_Factory(sharedPrefHelperProvider, rewardApiProvider, syledexSocketProvider, rewardDaoProvider);
  }

  public static DefaultRewardDatasource newInstance(SharedPrefHelper sharedPrefHelper,
      RewardApi rewardApi, SyledexSocket syledexSocket, RewardDao rewardDao) {
    // Positional arguments must follow the datasource constructor's order: helper, API, socket,
    // then DAO.
    return new DefaultRewardDatasource(sharedPrefHelper, rewardApi, syledexSocket, rewardDao);
  }
}
