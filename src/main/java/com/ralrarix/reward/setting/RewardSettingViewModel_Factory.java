/*
 * Builds RewardSettingViewModel instances for Dagger from a GetSecondDisplaySettingUseCase and a
 * PutDisplaySettingUseCase. Both are held as providers, resolved in get() and passed to
 * newInstance, which calls the constructor.
 */
package com.ralrarix.reward.setting;

import com.ralrarix.domain.usecase.setting.GetSecondDisplaySettingUseCase;
import com.ralrarix.domain.usecase.setting.PutDisplaySettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardSettingViewModel_Factory implements Factory<RewardSettingViewModel> {
  /**
   * Stored unresolved; the provider is only called inside get().
   */
  private final Provider<GetSecondDisplaySettingUseCase> getSecondDisplaySettingUseCaseProvider;

  private final Provider<PutDisplaySettingUseCase> putDisplaySettingUseCaseProvider;

  public RewardSettingViewModel_Factory(
      Provider<GetSecondDisplaySettingUseCase> getSecondDisplaySettingUseCaseProvider,
      Provider<PutDisplaySettingUseCase> putDisplaySettingUseCaseProvider) {
    this.getSecondDisplaySettingUseCaseProvider = getSecondDisplaySettingUseCaseProvider;
    this.putDisplaySettingUseCaseProvider = putDisplaySettingUseCaseProvider;
  }

  @Override
  public RewardSettingViewModel get() {
    // Resolves both providers on every call, the getter first and then the putter, in the
    // constructor's parameter order.
    return newInstance(getSecondDisplaySettingUseCaseProvider.get(), putDisplaySettingUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving either one; nothing is built until get() runs.
   */
  public static RewardSettingViewModel_Factory create(
      Provider<GetSecondDisplaySettingUseCase> getSecondDisplaySettingUseCaseProvider,
      Provider<PutDisplaySettingUseCase> putDisplaySettingUseCaseProvider) {
    return new RewardSettingViewModel_Factory(getSecondDisplaySettingUseCaseProvider, putDisplaySettingUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both use cases; each call creates a new view model
   * and nothing is cached.
   */
  public static RewardSettingViewModel newInstance(
      GetSecondDisplaySettingUseCase getSecondDisplaySettingUseCase,
      PutDisplaySettingUseCase putDisplaySettingUseCase) {
    return new RewardSettingViewModel(getSecondDisplaySettingUseCase, putDisplaySettingUseCase);
  }
}
