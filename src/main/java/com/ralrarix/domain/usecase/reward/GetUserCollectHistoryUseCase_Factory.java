/*
 * Supplies GetUserCollectHistoryUseCase instances to Dagger, resolving its RewardRepository
 * dependency through a Provider at each get.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCollectHistoryUseCase_Factory implements Factory<GetUserCollectHistoryUseCase> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GetUserCollectHistoryUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetUserCollectHistoryUseCase get() {
    // A new use case results from each call, and whether the repository is shared depends on how
    // the provider is bound.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static GetUserCollectHistoryUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetUserCollectHistoryUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetUserCollectHistoryUseCase newInstance(RewardRepository rewardRepository) {
    return new GetUserCollectHistoryUseCase(rewardRepository);
  }
}
