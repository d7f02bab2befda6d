/*
 * Builds RewardHistoryViewModel instances from five reward use cases: listing rewards, getting a
 * summary, getting the store's reward system, cancelling a reward, and checking whether a reward
 * can be cancelled. The factory keeps one Provider per use case. Each get() call resolves all five
 * providers and calls newInstance, which passes them to the constructor in the same order. The
 * static create method wraps a set of providers for repeated use, while newInstance builds from
 * resolved values.
 */
package com.ralrarix.reward;

import com.ralrarix.domain.usecase.reward.CancelRewardUseCase;
import com.ralrarix.domain.usecase.reward.CheckRewardIsCancellableUseCase;
import com.ralrarix.domain.usecase.reward.GetRewardSummaryUseCase;
import com.ralrarix.domain.usecase.reward.GetRewardsUseCase;
import com.ralrarix.domain.usecase.reward.GetStoreRewardSystemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardHistoryViewModel_Factory implements Factory<RewardHistoryViewModel> {
  /**
   * The five provider fields are final and set only in the constructor. The order in which they
   * are declared here is the order in which get() resolves them.
   */
  private final Provider<GetRewardsUseCase> getRewardsUseCaseProvider;

  private final Provider<GetRewardSummaryUseCase> getRewardSummaryUseCaseProvider;

  private final Provider<GetStoreRewardSystemUseCase> getStoreRewardSystemUseCaseProvider;

  private final Provider<CancelRewardUseCase> cancelRewardUseCaseProvider;

  /**
   * The cancellation check is a separate use case from the cancellation itself, and both reach the
   * ViewModel together.
   */
  private final Provider<CheckRewardIsCancellableUseCase> checkRewardIsCancellableUseCaseProvider;

  public RewardHistoryViewModel_Factory(Provider<GetRewardsUseCase> getRewardsUseCaseProvider,
      Provider<GetRewardSummaryUseCase> getRewardSummaryUseCaseProvider,
      Provider<GetStoreRewardSystemUseCase> getStoreRewardSystemUseCaseProvider,
      Provider<CancelRewardUseCase> cancelRewardUseCaseProvider,
      Provider<CheckRewardIsCancellableUseCase> checkRewardIsCancellableUseCaseProvider) {
    this.getRewardsUseCaseProvider = getRewardsUseCaseProvider;
    this.getRewardSummaryUseCaseProvider = getRewardSummaryUseCaseProvider;
    this.getStoreRewardSystemUseCaseProvider = getStoreRewardSystemUseCaseProvider;
    this.cancelRewardUseCaseProvider = cancelRewardUseCaseProvider;
    this.checkRewardIsCancellableUseCaseProvider = checkRewardIsCancellableUseCaseProvider;
  }

  /**
   * Resolves every provider on each call, so two calls give two distinct ViewModels; whether the
   * use cases are shared depends on the providers.
   */
  @Override
  public RewardHistoryViewModel get() {
    return newInstance(getRewardsUseCaseProvider.get(), getRewardSummaryUseCaseProvider.get(), getStoreRewardSystemUseCaseProvider.get(), cancelRewardUseCaseProvider.get(), checkRewardIsCancellableUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order matches the constructor and
   * newInstance.
   */
  public static RewardHistoryViewModel_Factory create(
      Provider<GetRewardsUseCase> getRewardsUseCaseProvider,
      Provider<GetRewardSummaryUseCase> getRewardSummaryUseCaseProvider,
      Provider<GetStoreRewardSystemUseCase> getStoreRewardSystemUseCaseProvider,
      Provider<CancelRewardUseCase> cancelRewardUseCaseProvider,
      Provider<CheckRewardIsCancellableUseCase> checkRewardIsCancellableUseCaseProvider) {
    return new RewardHistoryViewModel_Factory(getRewardsUseCaseProvider, getRewardSummaryUseCaseProvider, getStoreRewardSystemUseCaseProvider, cancelRewardUseCaseProvider, checkRewardIsCancellableUseCaseProvider);
  }

  /**
   * Builds directly from resolved use cases. The five parameter types are all distinct, so
   * arguments passed in the wrong order do not compile.
   */
  public static RewardHistoryViewModel newInstance(GetRewardsUseCase gruc,
      GetRewardSummaryUseCase grsuc, GetStoreRewardSystemUseCase gsrsuc, CancelRewardUseCase cruc,
      CheckRewardIsCancellableUseCase cricuc) {
    return new RewardHistoryViewModel(gruc, grsuc, gsrsuc, cruc, cricuc);
  }
}
