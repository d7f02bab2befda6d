/*
 * Creates GetStoreRewardSystemUseCase objects for Dagger injection, holding the single
 * RewardRepository dependency as a Provider that is resolved only inside get.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreRewardSystemUseCase_Factory implements Factory<GetStoreRewardSystemUseCase> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GetStoreRewardSystemUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetStoreRewardSystemUseCase get() {
    // No instance is cached here, so two get calls yield two distinct use cases.
    return newInstance(rewardRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory.
   */
  public static GetStoreRewardSystemUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetStoreRewardSystemUseCase_Factory(rewardRepositoryProvider);
  }

  public static GetStoreRewardSystemUseCase newInstance(RewardRepository rewardRepository) {
    return new GetStoreRewardSystemUseCase(rewardRepository);
  }
}
