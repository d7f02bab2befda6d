/*
 * Supplies GetStoreCollectAnalysisUseCase instances to Dagger, deferring lookup of the
 * RewardRepository until get runs, so creating the factory fetches nothing.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreCollectAnalysisUseCase_Factory implements Factory<GetStoreCollectAnalysisUseCase> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GetStoreCollectAnalysisUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetStoreCollectAnalysisUseCase get() {
    // Every call builds a fresh use case, and the repository is whatever the provider returns at
    // that moment.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static GetStoreCollectAnalysisUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetStoreCollectAnalysisUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, skipping the provider.
   */
  public static GetStoreCollectAnalysisUseCase newInstance(RewardRepository rewardRepository) {
    return new GetStoreCollectAnalysisUseCase(rewardRepository);
  }
}
