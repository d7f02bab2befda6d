/*
 * Supplies PassOrderPrintManager instances to Dagger. The four dependency providers are stored
 * once, through the constructor or create, and never change. Each get resolves them and passes the
 * results to newInstance, which holds the only constructor call for the manager in this file.
 */
package com.ralrarix.ui.manager;

import android.content.Context;

import com.ralrarix.domain.usecase.event.GenerateEventTicketUseCase;
import com.ralrarix.domain.usecase.printer.GetPrinterFontUseCase;
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link PassOrderPrintManager} 클래스의 Factory 구현체
 *
 * <p><b>의존성 그래프</b>:
 * <pre>
 * PassOrderPrintManager
 *   ├── Context (안드로이드 시스템)
 *   ├── GetPrinterSettingUseCase (프린터 설정)
 *   ├── GetPrinterFontUseCase (폰트 정보)
 *   └── GenerateEventTicketUseCase (티켓 이미지 생성)
 * </pre>
 *
 * @see PassOrderPrintManager 프린터 관리 실제 구현
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PassOrderPrintManager_Factory implements Factory<PassOrderPrintManager> {
  // Holds providers rather than resolved values, so no dependency is created until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider;

  private final Provider<GetPrinterFontUseCase> getPrinterFontUseCaseProvider;

  private final Provider<GenerateEventTicketUseCase> generateEventTicketUseCaseProvider;

  public PassOrderPrintManager_Factory(Provider<Context> contextProvider,
      Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider,
      Provider<GetPrinterFontUseCase> getPrinterFontUseCaseProvider,
      Provider<GenerateEventTicketUseCase> generateEventTicketUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getPrinterSettingUseCaseProvider = getPrinterSettingUseCaseProvider;
    this.getPrinterFontUseCaseProvider = getPrinterFontUseCaseProvider;
    this.generateEventTicketUseCaseProvider = generateEventTicketUseCaseProvider;
  }

  @Override
  public PassOrderPrintManager get() {
    // Resolves the context, printer setting, printer font and event ticket providers in that
    // order, one call each. The order must match the manager's constructor parameters, because
    // newInstance passes them by position.
    return newInstance(contextProvider.get(), getPrinterSettingUseCaseProvider.get(), getPrinterFontUseCaseProvider.get(), generateEventTicketUseCaseProvider.get());
  }

  public static PassOrderPrintManager_Factory create(Provider<Context> contextProvider,
      Provider<GetPrinterSettingUseCase> getPrinterSettingUseCaseProvider,
      Provider<GetPrinterFontUseCase> getPrinterFontUseCaseProvider,
      Provider<GenerateEventTicketUseCase> generateEventTicketUseCaseProvider) {
    return new PassOrderPrintManager_Factory(contextProvider, getPrinterSettingUseCaseProvider, getPrinterFontUseCaseProvider, generateEventTicketUseCaseProvider);
  }

  // Static, so callers that already hold the four dependencies can build a manager without a
  // factory. A new constructor parameter on the manager means updating this signature, get, the
  // fields and create together.
  public static PassOrderPrintManager newInstance(Context context,
      GetPrinterSettingUseCase getPrinterSettingUseCase,
      GetPrinterFontUseCase getPrinterFontUseCase,
      GenerateEventTicketUseCase generateEventTicketUseCase) {
    return new PassOrderPrintManager(context, getPrinterSettingUseCase, getPrinterFontUseCase, generateEventTicketUseCase);
  }
}
