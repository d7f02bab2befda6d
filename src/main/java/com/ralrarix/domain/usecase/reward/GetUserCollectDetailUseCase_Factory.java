/*
 * Produces GetUserCollectDetailUseCase instances through Dagger's Factory contract, pulling a
 * RewardRepository from its Provider on each request.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCollectDetailUseCase_Factory implements Factory<GetUserCollectDetailUseCase> {
  /**
   * Stored unresolved, and get asks it for a repository every time it runs.
   */
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GetUserCollectDetailUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetUserCollectDetailUseCase get() {
    // Resolves the repository first, then passes it to newInstance, which constructs a new use
    // case.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static GetUserCollectDetailUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetUserCollectDetailUseCase_Factory(rewardRepositoryProvider);
  }

  public static GetUserCollectDetailUseCase newInstance(RewardRepository rewardRepository) {
    return new GetUserCollectDetailUseCase(rewardRepository);
  }
}
