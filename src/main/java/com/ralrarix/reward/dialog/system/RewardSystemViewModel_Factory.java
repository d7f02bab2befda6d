/*
 * Builds RewardSystemViewModel instances for Dagger. get() resolves a GetStoreRewardSystemUseCase
 * from the stored provider and forwards it to newInstance, which calls the constructor; no
 * instance is kept here.
 */
package com.ralrarix.reward.dialog.system;

import com.ralrarix.domain.usecase.reward.GetStoreRewardSystemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardSystemViewModel_Factory implements Factory<RewardSystemViewModel> {
  private final Provider<GetStoreRewardSystemUseCase> getStoreRewardSystemUseCaseProvider;

  public RewardSystemViewModel_Factory(
      Provider<GetStoreRewardSystemUseCase> getStoreRewardSystemUseCaseProvider) {
    this.getStoreRewardSystemUseCaseProvider = getStoreRewardSystemUseCaseProvider;
  }

  @Override
  public RewardSystemViewModel get() {
    // Resolves the use case again on each call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(getStoreRewardSystemUseCaseProvider.get());
  }

  public static RewardSystemViewModel_Factory create(
      Provider<GetStoreRewardSystemUseCase> getStoreRewardSystemUseCaseProvider) {
    return new RewardSystemViewModel_Factory(getStoreRewardSystemUseCaseProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the use case; each call
   * builds a new view model.
   */
  public static RewardSystemViewModel newInstance(
      GetStoreRewardSystemUseCase getStoreRewardSystemUseCase) {
    return new RewardSystemViewModel(getStoreRewardSystemUseCase);
  }
}
