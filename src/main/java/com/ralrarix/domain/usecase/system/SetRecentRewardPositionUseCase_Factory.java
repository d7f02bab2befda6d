/*
 * Dagger factory for SetRecentRewardPositionUseCase. The use case is built over the same kind of
 * SystemRepository dependency as its Get counterpart, and the repository is fetched from the
 * provider at each get.
 */
package com.ralrarix.domain.usecase.system;

import com.ralrarix.domain.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRecentRewardPositionUseCase_Factory implements Factory<SetRecentRewardPositionUseCase> {
  /**
   * Keeping the provider defers repository creation until the first request, and the supplying
   * component decides whether the instance is shared.
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  public SetRecentRewardPositionUseCase_Factory(
      Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public SetRecentRewardPositionUseCase get() {
    // No memoisation here, so two get calls yield two distinct use case objects.
    return newInstance(systemRepositoryProvider.get());
  }

  public static SetRecentRewardPositionUseCase_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new SetRecentRewardPositionUseCase_Factory(systemRepositoryProvider);
  }

  /**
   * Static constructor route that skips the provider when a repository is already in hand.
   */
  public static SetRecentRewardPositionUseCase newInstance(SystemRepository systemRepository) {
    return new SetRecentRewardPositionUseCase(systemRepository);
  }
}
