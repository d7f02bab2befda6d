/*
 * Builds PassOrderAlarmManager instances for Dagger from three providers: an Android Context, a
 * CoroutineContext used as the alarm dispatcher, and a GetStoreIdUseCase. create wraps the
 * providers in a factory. get resolves each provider and passes the results to newInstance, which
 * calls the constructor.
 */
package com.ralrarix.ui.manager;

import android.content.Context;

import com.ralrarix.domain.usecase.store.GetStoreIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PassOrderAlarmManager_Factory implements Factory<PassOrderAlarmManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContext> alarmDispatcherProvider;

  private final Provider<GetStoreIdUseCase> getStoreIdUseCaseProvider;

  public PassOrderAlarmManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineContext> alarmDispatcherProvider,
      Provider<GetStoreIdUseCase> getStoreIdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.alarmDispatcherProvider = alarmDispatcherProvider;
    this.getStoreIdUseCaseProvider = getStoreIdUseCaseProvider;
  }

  @Override
  public PassOrderAlarmManager get() {
    // Calls each provider once per get, in constructor argument order. Whether the same objects
    // come back each time depends on how those providers are scoped.
    return newInstance(contextProvider.get(), alarmDispatcherProvider.get(), getStoreIdUseCaseProvider.get());
  }

  public static PassOrderAlarmManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineContext> alarmDispatcherProvider,
      Provider<GetStoreIdUseCase> getStoreIdUseCaseProvider) {
    return new PassOrderAlarmManager_Factory(contextProvider, alarmDispatcherProvider, getStoreIdUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so it can build a manager without any providers.
  public static PassOrderAlarmManager newInstance(Context context,
      CoroutineContext alarmDispatcher, GetStoreIdUseCase getStoreIdUseCase) {
    return new PassOrderAlarmManager(context, alarmDispatcher, getStoreIdUseCase);
  }
}
