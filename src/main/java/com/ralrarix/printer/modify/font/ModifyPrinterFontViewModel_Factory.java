/*
 * Builds ModifyPrinterFontViewModel instances from four use cases: two for the printer font and
 * two for the event host status. The factory holds a Provider for each dependency. Each get() call
 * asks every provider for a value and passes the four values to newInstance, which calls the
 * constructor. The static create and newInstance methods let callers either wrap providers for
 * repeated use or build a single instance from dependencies they already hold.
 */
package com.ralrarix.printer.modify.font;

import com.ralrarix.domain.usecase.event.GetEventHostStatusUseCase;
import com.ralrarix.domain.usecase.event.PutEventHostStatusUseCase;
import com.ralrarix.domain.usecase.printer.GetPrinterFontUseCase;
import com.ralrarix.domain.usecase.printer.PutPrinterFontUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPrinterFontViewModel_Factory implements Factory<ModifyPrinterFontViewModel> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so one factory
   * always draws from the same sources.
   */
  private final Provider<PutPrinterFontUseCase> putPrinterFontUseCaseProvider;

  private final Provider<GetPrinterFontUseCase> getPrinterFontUseCaseProvider;

  private final Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider;

  private final Provider<PutEventHostStatusUseCase> putEventHostStatusUseCaseProvider;

  public ModifyPrinterFontViewModel_Factory(
      Provider<PutPrinterFontUseCase> putPrinterFontUseCaseProvider,
      Provider<GetPrinterFontUseCase> getPrinterFontUseCaseProvider,
      Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider,
      Provider<PutEventHostStatusUseCase> putEventHostStatusUseCaseProvider) {
    this.putPrinterFontUseCaseProvider = putPrinterFontUseCaseProvider;
    this.getPrinterFontUseCaseProvider = getPrinterFontUseCaseProvider;
    this.getEventHostStatusUseCaseProvider = getEventHostStatusUseCaseProvider;
    this.putEventHostStatusUseCaseProvider = putEventHostStatusUseCaseProvider;
  }

  /**
   * Queries all four providers on every call and builds a new ViewModel each time, so any caching
   * happens inside the providers, not here.
   */
  @Override
  public ModifyPrinterFontViewModel get() {
    return newInstance(putPrinterFontUseCaseProvider.get(), getPrinterFontUseCaseProvider.get(), getEventHostStatusUseCaseProvider.get(), putEventHostStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping provider order the same as the ViewModel
   * constructor's parameter order.
   */
  public static ModifyPrinterFontViewModel_Factory create(
      Provider<PutPrinterFontUseCase> putPrinterFontUseCaseProvider,
      Provider<GetPrinterFontUseCase> getPrinterFontUseCaseProvider,
      Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider,
      Provider<PutEventHostStatusUseCase> putEventHostStatusUseCaseProvider) {
    return new ModifyPrinterFontViewModel_Factory(putPrinterFontUseCaseProvider, getPrinterFontUseCaseProvider, getEventHostStatusUseCaseProvider, putEventHostStatusUseCaseProvider);
  }

  /**
   * Builds one ViewModel directly from resolved dependencies; the argument order matches the
   * constructor, and since all four types differ, a mismatch fails to compile.
   */
  public static ModifyPrinterFontViewModel newInstance(PutPrinterFontUseCase ppfuc,
      GetPrinterFontUseCase gpfuc, GetEventHostStatusUseCase gehsuc,
      PutEventHostStatusUseCase pehsuc) {
    return new ModifyPrinterFontViewModel(ppfuc, gpfuc, gehsuc, pehsuc);
  }
}
