/*
 * Builds ModifyPrinterTypeViewModel instances from four use cases that read and write the printer
 * setting and the printer device. A Provider is kept for each dependency. Each get() call resolves
 * all four providers and passes the values to newInstance, which calls the constructor. The static
 * create method wraps providers for repeated use, and newInstance builds one instance from values
 * the caller already has.
 */
package com.ralrarix.printer.type;

import com.ralrarix.domain.usecase.printer.GetPrinterDeviceUseCase;
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase;
import com.ralrarix.domain.usecase.printer.SetPrinterDeviceUseCase;
import com.ralrarix.domain.usecase.printer.SetPrinterSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPrinterTypeViewModel_Factory implements Factory<ModifyPrinterTypeViewModel> {
  /**
   * The provider fields are assigned only in the constructor. The getter and setter use cases are
   * held separately, so the ViewModel gets both sides of each setting.
   */
  private final Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider;

  private final Provider<SetPrinterSettingUseCase> setPrinterSettingUseCaseProvider;

  private final Provider<GetPrinterDeviceUseCase> getPrinterDeviceUseCaseProvider;

  private final Provider<SetPrinterDeviceUseCase> setPrinterDeviceUseCaseProvider;

  public ModifyPrinterTypeViewModel_Factory(
      Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider,
      Provider<SetPrinterSettingUseCase> setPrinterSettingUseCaseProvider,
      Provider<GetPrinterDeviceUseCase> getPrinterDeviceUseCaseProvider,
      Provider<SetPrinterDeviceUseCase> setPrinterDeviceUseCaseProvider) {
    this.getPrinterSettingUseCaseProvider = getPrinterSettingUseCaseProvider;
    this.setPrinterSettingUseCaseProvider = setPrinterSettingUseCaseProvider;
    this.getPrinterDeviceUseCaseProvider = getPrinterDeviceUseCaseProvider;
    this.setPrinterDeviceUseCaseProvider = setPrinterDeviceUseCaseProvider;
  }

  /**
   * Resolves every provider again on each call, so each call yields a new ViewModel; whether the
   * use cases are shared depends on their providers.
   */
  @Override
  public ModifyPrinterTypeViewModel get() {
    return newInstance(getPrinterSettingUseCaseProvider.get(), setPrinterSettingUseCaseProvider.get(), getPrinterDeviceUseCaseProvider.get(), setPrinterDeviceUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, with parameters in the same order as the ViewModel's
   * constructor.
   */
  public static ModifyPrinterTypeViewModel_Factory create(
      Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider,
      Provider<SetPrinterSettingUseCase> setPrinterSettingUseCaseProvider,
      Provider<GetPrinterDeviceUseCase> getPrinterDeviceUseCaseProvider,
      Provider<SetPrinterDeviceUseCase> setPrinterDeviceUseCaseProvider) {
    return new ModifyPrinterTypeViewModel_Factory(getPrinterSettingUseCaseProvider, setPrinterSettingUseCaseProvider, getPrinterDeviceUseCaseProvider, setPrinterDeviceUseCaseProvider);
  }

  /**
   * Passes already resolved use cases straight to the constructor in declared order; since all
   * four types differ, swapped arguments do not compile.
   */
  public static ModifyPrinterTypeViewModel newInstance(GetPrinterSettingUseCase gpsuc,
      SetPrinterSettingUseCase spsuc, GetPrinterDeviceUseCase gpduc, SetPrinterDeviceUseCase spduc) {
    return new ModifyPrinterTypeViewModel(gpsuc, spsuc, gpduc, spduc);
  }
}
