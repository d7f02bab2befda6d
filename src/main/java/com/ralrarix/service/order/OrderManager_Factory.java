/*
 * Supplies OrderManager instances to a Dagger dependency graph from eleven providers: a context, a
 * navigator, two manager objects and seven use cases. The graph obtains one factory through create
 * or the constructor, which keeps the providers. Each get call pulls one value from every provider
 * and passes them to newInstance, which calls the OrderManager constructor. newInstance can also
 * be called directly with ready-made arguments, bypassing the providers entirely.
 */
package com.ralrarix.service.order;

import android.content.Context;

import com.ralrarix.domain.usecase.order.GetOrderFlowUseCase;
import com.ralrarix.domain.usecase.order.GetTodayOrdersUseCase;
import com.ralrarix.domain.usecase.order.PutOrderStatusUseCase;
import com.ralrarix.domain.usecase.setting.GetCustomFontSizeUseCase;
import com.ralrarix.domain.usecase.setting.GetSettingUseCase;
import com.ralrarix.domain.usecase.socket.GetSocketStateFlowUseCase;
import com.ralrarix.domain.usecase.user.GetUserTypeUseCase;
import com.ralrarix.ui.manager.PassOrderAlarmManager;
import com.ralrarix.ui.manager.PassOrderPrintManager;
import com.ralrarix.ui.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal lint warnings for this class; the annotation
 * has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderManager_Factory implements Factory<OrderManager> {
  // Providers are stored rather than resolved, so no dependency is created until get runs, and
  // every get asks each provider again.
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider;

  private final Provider<PassOrderPrintManager> passOrderPrintManagerProvider;

  private final Provider<GetSettingUseCase> getSettingUseCaseProvider;

  private final Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  private final Provider<PutOrderStatusUseCase> putOrderStatusUseCaseProvider;

  private final Provider<GetTodayOrdersUseCase> getTodayOrdersUseCaseProvider;

  private final Provider<GetOrderFlowUseCase> getOrderFlowUseCaseProvider;

  private final Provider<GetSocketStateFlowUseCase> getSocketStateFlowUseCaseProvider;

  private final Provider<GetCustomFontSizeUseCase> getCustomFontSizeUseCaseProvider;

  public OrderManager_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider,
      Provider<PassOrderPrintManager> passOrderPrintManagerProvider,
      Provider<GetSettingUseCase> getSettingUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<PutOrderStatusUseCase> putOrderStatusUseCaseProvider,
      Provider<GetTodayOrdersUseCase> getTodayOrdersUseCaseProvider,
      Provider<GetOrderFlowUseCase> getOrderFlowUseCaseProvider,
      Provider<GetSocketStateFlowUseCase> getSocketStateFlowUseCaseProvider,
      Provider<GetCustomFontSizeUseCase> getCustomFontSizeUseCaseProvider) {
    // Only stores the references and checks nothing; a null provider shows up as a
    // NullPointerException on the first get, not here.
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.passOrderAlarmManagerProvider = passOrderAlarmManagerProvider;
    this.passOrderPrintManagerProvider = passOrderPrintManagerProvider;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.putOrderStatusUseCaseProvider = putOrderStatusUseCaseProvider;
    this.getTodayOrdersUseCaseProvider = getTodayOrdersUseCaseProvider;
    this.getOrderFlowUseCaseProvider = getOrderFlowUseCaseProvider;
    this.getSocketStateFlowUseCaseProvider = getSocketStateFlowUseCaseProvider;
    this.getCustomFontSizeUseCaseProvider = getCustomFontSizeUseCaseProvider;
  }

  @Override
  public OrderManager get() {
    // Queries the providers in constructor-parameter order on every call and caches nothing, so
    // two calls produce two distinct OrderManager objects. Whether those objects share
    // dependencies depends on what each provider returns, for example a single shared instance
    // versus a new one per call.
    return newInstance(contextProvider.get(), navigatorProvider.get(), passOrderAlarmManagerProvider.get(), passOrderPrintManagerProvider.get(), getSettingUseCaseProvider.get(), getUserTypeUseCaseProvider.get(), putOrderStatusUseCaseProvider.get(), getTodayOrdersUseCaseProvider.get(), getOrderFlowUseCaseProvider.get(), getSocketStateFlowUseCaseProvider.get(), getCustomFontSizeUseCaseProvider.get());
  }

  // Static equivalent of the constructor; it returns a new factory holding the same eleven
  // providers, in the same order.
  public static OrderManager_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider,
      Provider<PassOrderPrintManager> passOrderPrintManagerProvider,
      Provider<GetSettingUseCase> getSettingUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<PutOrderStatusUseCase> putOrderStatusUseCaseProvider,
      Provider<GetTodayOrdersUseCase> getTodayOrdersUseCaseProvider,
      Provider<GetOrderFlowUseCase> getOrderFlowUseCaseProvider,
      Provider<GetSocketStateFlowUseCase> getSocketStateFlowUseCaseProvider,
      Provider<GetCustomFontSizeUseCase> getCustomFontSizeUseCaseProvider) {
    return new OrderManager_Factory(contextProvider, navigatorProvider, passOrderAlarmManagerProvider, passOrderPrintManagerProvider, getSettingUseCaseProvider, getUserTypeUseCaseProvider, putOrderStatusUseCaseProvider, getTodayOrdersUseCaseProvider, getOrderFlowUseCaseProvider, getSocketStateFlowUseCaseProvider, getCustomFontSizeUseCaseProvider);
  }

  // Builds an OrderManager from already-resolved values and keeps no reference to it. The
  // arguments are forwarded positionally, so their order here must match the OrderManager
  // constructor; every call returns a new instance.
  public static OrderManager newInstance(Context context, Navigator navigator,
      PassOrderAlarmManager passOrderAlarmManager, PassOrderPrintManager passOrderPrintManager,
      GetSettingUseCase getSettingUseCase, GetUserTypeUseCase getUserTypeUseCase,
      PutOrderStatusUseCase putOrderStatusUseCase, GetTodayOrdersUseCase getTodayOrdersUseCase,
      GetOrderFlowUseCase getOrderFlowUseCase, GetSocketStateFlowUseCase getSocketStateFlowUseCase,
      GetCustomFontSizeUseCase getCustomFontSizeUseCase) {
    return new OrderManager(context, navigator, passOrderAlarmManager, passOrderPrintManager, getSettingUseCase, getUserTypeUseCase, putOrderStatusUseCase, getTodayOrdersUseCase, getOrderFlowUseCase, getSocketStateFlowUseCase, getCustomFontSizeUseCase);
  }
}
