/*
 * Dagger factory for GetUserInfoFromLocalUseCase, backed by a UserRepository. The repository comes
 * from a provider that is consulted each time an instance is requested.
 */
package com.ralrarix.domain.usecase.user;

import com.ralrarix.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoFromLocalUseCase_Factory implements Factory<GetUserInfoFromLocalUseCase> {
  /**
   * Resolution through the provider is deferred to get, and the repository's lifetime belongs to
   * the supplying component.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserInfoFromLocalUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInfoFromLocalUseCase get() {
    // A new use case is created on every call, with no caching.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserInfoFromLocalUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInfoFromLocalUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static route for callers holding a UserRepository already, with no provider involved.
   */
  public static GetUserInfoFromLocalUseCase newInstance(UserRepository userRepository) {
    return new GetUserInfoFromLocalUseCase(userRepository);
  }
}
