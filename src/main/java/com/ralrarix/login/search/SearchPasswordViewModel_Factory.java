/*
 * Builds SearchPasswordViewModel instances for Dagger from two providers, one for
 * SendAuthCodeUseCase and one for SendTempPasswordUseCase. Each get() asks both providers for an
 * instance and hands the pair to newInstance, which calls the constructor.
 */
package com.ralrarix.login.search;

import com.ralrarix.domain.usecase.auth.SendAuthCodeUseCase;
import com.ralrarix.domain.usecase.auth.SendTempPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPasswordViewModel_Factory implements Factory<SearchPasswordViewModel> {
  private final Provider<SendAuthCodeUseCase> sendAuthCodeUseCaseProvider;

  private final Provider<SendTempPasswordUseCase> sendTempPasswordUseCaseProvider;

  public SearchPasswordViewModel_Factory(
      Provider<SendAuthCodeUseCase> sendAuthCodeUseCaseProvider,
      Provider<SendTempPasswordUseCase> sendTempPasswordUseCaseProvider) {
    this.sendAuthCodeUseCaseProvider = sendAuthCodeUseCaseProvider;
    this.sendTempPasswordUseCaseProvider = sendTempPasswordUseCaseProvider;
  }

  @Override
  public SearchPasswordViewModel get() {
    // Both providers are queried on every call, so the factory keeps no view model between calls.
    return newInstance(sendAuthCodeUseCaseProvider.get(), sendTempPasswordUseCaseProvider.get());
  }

  public static SearchPasswordViewModel_Factory create(
      Provider<SendAuthCodeUseCase> sendAuthCodeUseCaseProvider,
      Provider<SendTempPasswordUseCase> sendTempPasswordUseCaseProvider) {
    return new SearchPasswordViewModel_Factory(sendAuthCodeUseCaseProvider, sendTempPasswordUseCaseProvider);
  }

  public static SearchPasswordViewModel newInstance(SendAuthCodeUseCase sacuc,
      SendTempPasswordUseCase stpuc) {
    // Argument order follows the constructor: the auth-code use case first, the temporary-password
    // use case second.
    return new SearchPasswordViewModel(sacuc, stpuc);
  }
}
