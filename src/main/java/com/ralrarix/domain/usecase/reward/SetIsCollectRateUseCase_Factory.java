/*
 * Supplies SetIsCollectRateUseCase instances to Dagger, fetching the RewardRepository from a
 * Provider only when an instance is requested.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetIsCollectRateUseCase_Factory implements Factory<SetIsCollectRateUseCase> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public SetIsCollectRateUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public SetIsCollectRateUseCase get() {
    // Each call yields a distinct use case built around the repository the provider returns at
    // that moment.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static SetIsCollectRateUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new SetIsCollectRateUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Bypasses providers for callers that already hold a repository.
   */
  public static SetIsCollectRateUseCase newInstance(RewardRepository rewardRepository) {
    return new SetIsCollectRateUseCase(rewardRepository);
  }
}
