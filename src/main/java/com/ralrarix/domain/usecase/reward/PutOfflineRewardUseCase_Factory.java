/*
 * Builds PutOfflineRewardUseCase objects for Dagger from two dependencies, a RewardRepository and
 * a UserRepository, each held as a Provider and resolved only when get runs.
 */
package com.ralrarix.domain.usecase.reward;

import com.ralrarix.domain.repository.RewardRepository;
import com.ralrarix.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutOfflineRewardUseCase_Factory implements Factory<PutOfflineRewardUseCase> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PutOfflineRewardUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PutOfflineRewardUseCase get() {
    // Resolves the reward repository before the user repository, then constructs a new use case,
    // so nothing is cached between calls.
    return newInstance(rewardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps both providers in a new factory.
   */
  public static PutOfflineRewardUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PutOfflineRewardUseCase_Factory(rewardRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order matches the use case constructor, with the reward repository first and the user
   * repository second.
   */
  public static PutOfflineRewardUseCase newInstance(RewardRepository rewardRepository,
      UserRepository userRepository) {
    return new PutOfflineRewardUseCase(rewardRepository, userRepository);
  }
}
