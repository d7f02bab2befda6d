/*
 * Supplies GetUserLoginIdUseCase to Dagger. It is built over a UserRepository that is fetched from
 * its provider whenever get is invoked.
 */
package com.ralrarix.domain.usecase.user;

import com.ralrarix.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLoginIdUseCase_Factory implements Factory<GetUserLoginIdUseCase> {
  /**
   * Held as a provider so the repository is only resolved when a use case is actually needed.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserLoginIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserLoginIdUseCase get() {
    // Constructs a fresh use case on each call, and nothing is retained.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserLoginIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserLoginIdUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider when the repository is already resolved.
   */
  public static GetUserLoginIdUseCase newInstance(UserRepository userRepository) {
    return new GetUserLoginIdUseCase(userRepository);
  }
}
