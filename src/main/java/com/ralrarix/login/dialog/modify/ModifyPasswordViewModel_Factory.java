/*
 * Builds ModifyPasswordViewModel instances for Dagger. Each get() pulls a ModifyPasswordUseCase
 * from the stored provider and passes it through newInstance to the constructor.
 */
package com.ralrarix.login.dialog.modify;

import com.ralrarix.domain.usecase.auth.ModifyPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordViewModel_Factory implements Factory<ModifyPasswordViewModel> {
  private final Provider<ModifyPasswordUseCase> changePasswordUseCaseProvider;

  public ModifyPasswordViewModel_Factory(
      Provider<ModifyPasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // Provider.get() and the constructor run on every call, so this factory never hands back a
    // cached view model.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ModifyPasswordViewModel_Factory create(
      Provider<ModifyPasswordUseCase> changePasswordUseCaseProvider) {
    return new ModifyPasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ModifyPasswordViewModel newInstance(ModifyPasswordUseCase mpuc) {
    return new ModifyPasswordViewModel(mpuc);
  }
}
