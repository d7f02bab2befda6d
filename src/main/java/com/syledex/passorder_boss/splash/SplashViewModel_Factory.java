/*
 * Builds SplashViewModel instances from four use cases: manager notices, the update check, login,
 * and locally stored user info. A factory instance keeps one provider per use case. Each get
 * resolves all four providers and passes the results to newInstance, which calls the view-model
 * constructor in the same order. create builds such a factory from providers, and newInstance lets
 * callers construct the view model directly from use cases they have already resolved.
 */
package com.syledex.passorder_boss.splash;

import com.ralrarix.domain.usecase.auth.AuthLoginUseCase;
import com.ralrarix.domain.usecase.notification.GetManagerNoticeUseCase;
import com.ralrarix.domain.usecase.system.CheckIsNeededUpdateUseCase;
import com.ralrarix.domain.usecase.user.GetUserInfoFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetManagerNoticeUseCase> getManagerNoticeUseCaseProvider;

  private final Provider<CheckIsNeededUpdateUseCase> checkIsNeededUpdateUseCaseProvider;

  private final Provider<AuthLoginUseCase> authLoginUseCaseProvider;

  private final Provider<GetUserInfoFromLocalUseCase> getUserInfoFromLocalUseCaseProvider;

  public SplashViewModel_Factory(Provider<GetManagerNoticeUseCase> getManagerNoticeUseCaseProvider,
      Provider<CheckIsNeededUpdateUseCase> checkIsNeededUpdateUseCaseProvider,
      Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<GetUserInfoFromLocalUseCase> getUserInfoFromLocalUseCaseProvider) {
    this.getManagerNoticeUseCaseProvider = getManagerNoticeUseCaseProvider;
    this.checkIsNeededUpdateUseCaseProvider = checkIsNeededUpdateUseCaseProvider;
    this.authLoginUseCaseProvider = authLoginUseCaseProvider;
    this.getUserInfoFromLocalUseCaseProvider = getUserInfoFromLocalUseCaseProvider;
  }

  /**
   * Providers are resolved here rather than at construction, so a failing provider surfaces on
   * get, and each call returns a new view model.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(getManagerNoticeUseCaseProvider.get(), checkIsNeededUpdateUseCaseProvider.get(), authLoginUseCaseProvider.get(), getUserInfoFromLocalUseCaseProvider.get());
  }

  /**
   * Unlike the argument-free factories, this builds a new factory on every call, because it
   * captures the providers the caller supplies.
   */
  public static SplashViewModel_Factory create(
      Provider<GetManagerNoticeUseCase> getManagerNoticeUseCaseProvider,
      Provider<CheckIsNeededUpdateUseCase> checkIsNeededUpdateUseCaseProvider,
      Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<GetUserInfoFromLocalUseCase> getUserInfoFromLocalUseCaseProvider) {
    return new SplashViewModel_Factory(getManagerNoticeUseCaseProvider, checkIsNeededUpdateUseCaseProvider, authLoginUseCaseProvider, getUserInfoFromLocalUseCaseProvider);
  }

  /**
   * The argument order mirrors the SplashViewModel constructor: notices, update check, login,
   * local user info.
   */
  public static SplashViewModel newInstance(GetManagerNoticeUseCase getManagerNoticeUseCase,
      CheckIsNeededUpdateUseCase checkIsNeededUpdateUseCase, AuthLoginUseCase authLoginUseCase,
      GetUserInfoFromLocalUseCase getUserInfoFromLocalUseCase) {
    return new SplashViewModel(getManagerNoticeUseCase, checkIsNeededUpdateUseCase, authLoginUseCase, getUserInfoFromLocalUseCase);
  }
}
