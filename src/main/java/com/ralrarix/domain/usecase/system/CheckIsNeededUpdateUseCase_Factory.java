/*
 * Supplies CheckIsNeededUpdateUseCase objects to Dagger. Each one is built from a SystemRepository
 * that is taken from a provider only when an instance is requested.
 */
package com.ralrarix.domain.usecase.system;

import com.ralrarix.domain.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsNeededUpdateUseCase_Factory implements Factory<CheckIsNeededUpdateUseCase> {
  /**
   * The repository is held as a provider rather than an instance, so it is resolved on every get
   * call, and the component that supplies it decides its scoping.
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  public CheckIsNeededUpdateUseCase_Factory(Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public CheckIsNeededUpdateUseCase get() {
    // Nothing is cached here, so every call to get constructs a new use case.
    return newInstance(systemRepositoryProvider.get());
  }

  public static CheckIsNeededUpdateUseCase_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new CheckIsNeededUpdateUseCase_Factory(systemRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through a provider.
   */
  public static CheckIsNeededUpdateUseCase newInstance(SystemRepository systemRepository) {
    return new CheckIsNeededUpdateUseCase(systemRepository);
  }
}
