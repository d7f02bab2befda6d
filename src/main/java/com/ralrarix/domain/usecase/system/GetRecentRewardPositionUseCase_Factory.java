/*
 * Dagger factory for GetRecentRewardPositionUseCase. It wires in a SystemRepository that is
 * fetched from its provider each time get runs, so the use case is not constructed until Dagger
 * asks for it.
 */
package com.ralrarix.domain.usecase.system;

import com.ralrarix.domain.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentRewardPositionUseCase_Factory implements Factory<GetRecentRewardPositionUseCase> {
  /**
   * The provider is resolved lazily on every get. Whether each call sees the same repository
   * depends on how the supplying component scopes it.
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  public GetRecentRewardPositionUseCase_Factory(
      Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public GetRecentRewardPositionUseCase get() {
    // Each call returns a fresh use case, and no instance is kept in this factory.
    return newInstance(systemRepositoryProvider.get());
  }

  public static GetRecentRewardPositionUseCase_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new GetRecentRewardPositionUseCase_Factory(systemRepositoryProvider);
  }

  /**
   * Static path for building the use case directly from a repository that has already been
   * resolved.
   */
  public static GetRecentRewardPositionUseCase newInstance(SystemRepository systemRepository) {
    return new GetRecentRewardPositionUseCase(systemRepository);
  }
}
