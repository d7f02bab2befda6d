/*
 * Dagger factory for GetUserTypeUseCase. It depends on an AuthRepository, which is taken from a
 * provider at each get.
 */
package com.ralrarix.domain.usecase.user;

import com.ralrarix.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTypeUseCase_Factory implements Factory<GetUserTypeUseCase> {
  /**
   * The provider defers resolving the repository to request time, and its scoping is set by the
   * supplying component.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetUserTypeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetUserTypeUseCase get() {
    // Every call yields a new use case instance.
    return newInstance(authRepositoryProvider.get());
  }

  public static GetUserTypeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetUserTypeUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Builds the use case directly from a resolved AuthRepository.
   */
  public static GetUserTypeUseCase newInstance(AuthRepository authRepository) {
    return new GetUserTypeUseCase(authRepository);
  }
}
