/*
 * Creates SetIsShowRewardSystemUpdatedInfoUseCase objects for Dagger injection, keeping the
 * RewardRepository as an unresolved Provider until get is called.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetIsShowRewardSystemUpdatedInfoUseCase_Factory implements Factory<SetIsShowRewardSystemUpdatedInfoUseCase> {
  /**
   * Queried once per get call and never at construction.
   */
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public SetIsShowRewardSystemUpdatedInfoUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public SetIsShowRewardSystemUpdatedInfoUseCase get() {
    // Builds a new use case on every call rather than returning a cached one.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static SetIsShowRewardSystemUpdatedInfoUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new SetIsShowRewardSystemUpdatedInfoUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already has.
   */
  public static SetIsShowRewardSystemUpdatedInfoUseCase newInstance(
      RewardRepository rewardRepository) {
    return new SetIsShowRewardSystemUpdatedInfoUseCase(rewardRepository);
  }
}
