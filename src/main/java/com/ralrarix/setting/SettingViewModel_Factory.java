/*
 * Builds SettingViewModel instances from eight use cases, each obtained through its own Provider.
 * The constructor and create only store the providers, and nothing is resolved until get is
 * called. get then resolves every provider and passes the results to newInstance, which calls the
 * view model constructor. newInstance is also static and public, so callers that already hold the
 * use case objects can build a view model without providers.
 */
package com.ralrarix.setting;

import com.ralrarix.domain.usecase.alarm.GetBannerNoticeUseCase;
import com.ralrarix.domain.usecase.auth.LogoutUseCase;
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase;
import com.ralrarix.domain.usecase.setting.GetSettingUseCase;
import com.ralrarix.domain.usecase.setting.PutSettingUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromServerUseCase;
import com.ralrarix.domain.usecase.store.PutStoreConfigUseCase;
import com.ralrarix.domain.usecase.user.GetUserTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * These provider fields are read only in get, so any cost or failure of a dependency shows up
   * when a view model is requested, not when the factory is built.
   */
  private final Provider<GetSettingUseCase> getSettingUseCaseProvider;

  private final Provider<PutSettingUseCase> putSettingUseCaseProvider;

  private final Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider;

  private final Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PutStoreConfigUseCase> putStoreConfigUseCaseProvider;

  private final Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider;

  private final Provider<GetBannerNoticeUseCase> getBannerNoticeUseCaseProvider;

  /**
   * The constructor stores the providers without calling them, so building a factory has no effect
   * on the dependencies.
   */
  public SettingViewModel_Factory(Provider<GetSettingUseCase> getSettingUseCaseProvider,
      Provider<PutSettingUseCase> putSettingUseCaseProvider,
      Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PutStoreConfigUseCase> putStoreConfigUseCaseProvider,
      Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider,
      Provider<GetBannerNoticeUseCase> getBannerNoticeUseCaseProvider) {
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    this.putSettingUseCaseProvider = putSettingUseCaseProvider;
    this.getStoreFromServerUseCaseProvider = getStoreFromServerUseCaseProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.putStoreConfigUseCaseProvider = putStoreConfigUseCaseProvider;
    this.getPrinterSettingUseCaseProvider = getPrinterSettingUseCaseProvider;
    this.getBannerNoticeUseCaseProvider = getBannerNoticeUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call resolves all eight providers again and builds a new SettingViewModel. The
    // providers are resolved in parameter order, so a failing provider stops the ones after it
    // from running.
    return newInstance(getSettingUseCaseProvider.get(), putSettingUseCaseProvider.get(), getStoreFromServerUseCaseProvider.get(), getUserTypeUseCaseProvider.get(), logoutUseCaseProvider.get(), putStoreConfigUseCaseProvider.get(), getPrinterSettingUseCaseProvider.get(), getBannerNoticeUseCaseProvider.get());
  }

  /**
   * Behaves the same as the constructor, and gives callers a static way to obtain a factory.
   */
  public static SettingViewModel_Factory create(
      Provider<GetSettingUseCase> getSettingUseCaseProvider,
      Provider<PutSettingUseCase> putSettingUseCaseProvider,
      Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PutStoreConfigUseCase> putStoreConfigUseCaseProvider,
      Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider,
      Provider<GetBannerNoticeUseCase> getBannerNoticeUseCaseProvider) {
    return new SettingViewModel_Factory(getSettingUseCaseProvider, putSettingUseCaseProvider, getStoreFromServerUseCaseProvider, getUserTypeUseCaseProvider, logoutUseCaseProvider, putStoreConfigUseCaseProvider, getPrinterSettingUseCaseProvider, getBannerNoticeUseCaseProvider);
  }

  /**
   * The argument order must match the SettingViewModel constructor exactly, because several
   * parameters are passed straight through by position.
   */
  public static SettingViewModel newInstance(GetSettingUseCase getSettingUseCase,
      PutSettingUseCase putSettingUseCase, GetStoreFromServerUseCase getStoreFromServerUseCase,
      GetUserTypeUseCase getUserTypeUseCase, LogoutUseCase logoutUseCase,
      PutStoreConfigUseCase putStoreConfigUseCase, GetPrinterSettingUseCase getPrinterSettingUseCase,
      GetBannerNoticeUseCase getBannerNoticeUseCase) {
    return new SettingViewModel(getSettingUseCase, putSettingUseCase, getStoreFromServerUseCase, getUserTypeUseCase, logoutUseCase, putStoreConfigUseCase, getPrinterSettingUseCase, getBannerNoticeUseCase);
  }
}
