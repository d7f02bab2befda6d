/*
 * Builds GetCustomersByPhoneUseCase for Dagger on top of a RewardRepository. The repository is
 * taken from a provider at each get, not at factory construction.
 */
package com.ralrarix.domain.usecase.user;

import com.ralrarix.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomersByPhoneUseCase_Factory implements Factory<GetCustomersByPhoneUseCase> {
  /**
   * A provider rather than a direct reference, so the repository is only created or looked up when
   * a use case is actually requested.
   */
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GetCustomersByPhoneUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetCustomersByPhoneUseCase get() {
    // Every call constructs a new use case, and this factory keeps no instance between calls.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static GetCustomersByPhoneUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetCustomersByPhoneUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Builds the use case straight from an already resolved RewardRepository, bypassing the
   * provider.
   */
  public static GetCustomersByPhoneUseCase newInstance(RewardRepository rewardRepository) {
    return new GetCustomersByPhoneUseCase(rewardRepository);
  }
}
