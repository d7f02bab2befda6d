/*
 * Fills eleven fields of an IntegratedService that already exists. Each dependency is held as a
 * provider; injectMembers resolves them one at a time in a fixed order and passes each result to a
 * matching static setter that writes the field directly. The setters can also be called alone to
 * set a single field without this injector.
 */
package com.ralrarix.service;

import com.ralrarix.domain.usecase.event.GetEventHostStatusUseCase;
import com.ralrarix.domain.usecase.inbound.GetLogEventFlowUseCase;
import com.ralrarix.domain.usecase.inbound.UploadLogEventFileUseCase;
import com.ralrarix.domain.usecase.setting.GetSettingUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromServerUseCase;
import com.ralrarix.service.collect.StoreCollectManager;
import com.ralrarix.service.order.OrderManager;
import com.ralrarix.ui.manager.PassOrderAlarmManager;
import com.ralrarix.ui.manager.PassOrderPrintManager;
import com.ralrarix.ui.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegratedService_MembersInjector implements MembersInjector<IntegratedService> {
  /**
   * Providers are stored unresolved; none is called until injectMembers runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<StoreCollectManager> storeCollectManagerProvider;

  private final Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  private final Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider;

  private final Provider<GetLogEventFlowUseCase> getLogEventFlowUseCaseProvider;

  private final Provider<UploadLogEventFileUseCase> uploadLogEventFileUseCaseProvider;

  private final Provider<GetSettingUseCase> getSettingUseCaseProvider;

  private final Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider;

  private final Provider<PassOrderPrintManager> passOrderPrintManagerProvider;

  /**
   * The parameter order here is the order injectMembers later resolves them in, and create takes
   * the same list.
   */
  public IntegratedService_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<StoreCollectManager> storeCollectManagerProvider,
      Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider,
      Provider<GetLogEventFlowUseCase> getLogEventFlowUseCaseProvider,
      Provider<UploadLogEventFileUseCase> uploadLogEventFileUseCaseProvider,
      Provider<GetSettingUseCase> getSettingUseCaseProvider,
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider,
      Provider<PassOrderPrintManager> passOrderPrintManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.storeCollectManagerProvider = storeCollectManagerProvider;
    this.getStoreFromServerUseCaseProvider = getStoreFromServerUseCaseProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
    this.getEventHostStatusUseCaseProvider = getEventHostStatusUseCaseProvider;
    this.getLogEventFlowUseCaseProvider = getLogEventFlowUseCaseProvider;
    this.uploadLogEventFileUseCaseProvider = uploadLogEventFileUseCaseProvider;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    this.passOrderAlarmManagerProvider = passOrderAlarmManagerProvider;
    this.passOrderPrintManagerProvider = passOrderPrintManagerProvider;
  }

  /**
   * Static factory that passes all eleven providers unchanged to the constructor.
   */
  public static MembersInjector<IntegratedService> create(Provider<Navigator> navigatorProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<StoreCollectManager> storeCollectManagerProvider,
      Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider,
      Provider<GetLogEventFlowUseCase> getLogEventFlowUseCaseProvider,
      Provider<UploadLogEventFileUseCase> uploadLogEventFileUseCaseProvider,
      Provider<GetSettingUseCase> getSettingUseCaseProvider,
      Provider<PassOrderAlarmManager> passOrderAlarmManagerProvider,
      Provider<PassOrderPrintManager> passOrderPrintManagerProvider) {
    return new IntegratedService_MembersInjector(navigatorProvider, orderManagerProvider, storeCollectManagerProvider, getStoreFromServerUseCaseProvider, getStoreFromLocalUseCaseProvider, getEventHostStatusUseCaseProvider, getLogEventFlowUseCaseProvider, uploadLogEventFileUseCaseProvider, getSettingUseCaseProvider, passOrderAlarmManagerProvider, passOrderPrintManagerProvider);
  }

  @Override
  public void injectMembers(IntegratedService instance) {
    // Each get() runs per injection, so two services share an instance only if that provider
    // returns the same object each time.
    injectNavigator(instance, navigatorProvider.get());
    injectOrderManager(instance, orderManagerProvider.get());
    injectStoreCollectManager(instance, storeCollectManagerProvider.get());
    injectGetStoreFromServerUseCase(instance, getStoreFromServerUseCaseProvider.get());
    injectGetStoreFromLocalUseCase(instance, getStoreFromLocalUseCaseProvider.get());
    injectGetEventHostStatusUseCase(instance, getEventHostStatusUseCaseProvider.get());
    injectGetLogEventFlowUseCase(instance, getLogEventFlowUseCaseProvider.get());
    injectUploadLogEventFileUseCase(instance, uploadLogEventFileUseCaseProvider.get());
    injectGetSettingUseCase(instance, getSettingUseCaseProvider.get());
    injectPassOrderAlarmManager(instance, passOrderAlarmManagerProvider.get());
    injectPassOrderPrintManager(instance, passOrderPrintManagerProvider.get());
  }

  public static void injectNavigator(IntegratedService instance, Navigator navigator) {
    // Writes straight to the field, replacing any earlier value; no null check is made, and the
    // field cannot be private.
    instance.navigator = navigator;
  }

  public static void injectOrderManager(IntegratedService instance, OrderManager orderManager) {
    // Second step of injectMembers, after navigator.
    instance.orderManager = orderManager;
  }

  public static void injectStoreCollectManager(IntegratedService instance,
      StoreCollectManager storeCollectManager) {
    // Third step of injectMembers, set before both store use cases.
    instance.storeCollectManager = storeCollectManager;
  }

  public static void injectGetStoreFromServerUseCase(IntegratedService instance,
      GetStoreFromServerUseCase getStoreFromServerUseCase) {
    // Fourth step; set just before the local store use case.
    instance.getStoreFromServerUseCase = getStoreFromServerUseCase;
  }

  public static void injectGetStoreFromLocalUseCase(IntegratedService instance,
      GetStoreFromLocalUseCase getStoreFromLocalUseCase) {
    // Fifth step, directly after the server store use case.
    instance.getStoreFromLocalUseCase = getStoreFromLocalUseCase;
  }

  public static void injectGetEventHostStatusUseCase(IntegratedService instance,
      GetEventHostStatusUseCase getEventHostStatusUseCase) {
    // Sixth step of injectMembers.
    instance.getEventHostStatusUseCase = getEventHostStatusUseCase;
  }

  public static void injectGetLogEventFlowUseCase(IntegratedService instance,
      GetLogEventFlowUseCase getLogEventFlowUseCase) {
    // Seventh step, set before the upload use case that follows it.
    instance.getLogEventFlowUseCase = getLogEventFlowUseCase;
  }

  public static void injectUploadLogEventFileUseCase(IntegratedService instance,
      UploadLogEventFileUseCase uploadLogEventFileUseCase) {
    // Eighth step, directly after the log event flow use case.
    instance.uploadLogEventFileUseCase = uploadLogEventFileUseCase;
  }

  public static void injectGetSettingUseCase(IntegratedService instance,
      GetSettingUseCase getSettingUseCase) {
    // Ninth step of injectMembers.
    instance.getSettingUseCase = getSettingUseCase;
  }

  public static void injectPassOrderAlarmManager(IntegratedService instance,
      PassOrderAlarmManager passOrderAlarmManager) {
    // Tenth step, just before the print manager.
    instance.passOrderAlarmManager = passOrderAlarmManager;
  }

  public static void injectPassOrderPrintManager(IntegratedService instance,
      PassOrderPrintManager passOrderPrintManager) {
    // Last step of injectMembers; once it runs, all eleven fields are set.
    instance.passOrderPrintManager = passOrderPrintManager;
  }
}
