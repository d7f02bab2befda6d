/*
 * Supplies the coroutine context from CoroutineModule.INSTANCE.provideAlarmDispatcher() to Dagger.
 * Both get() and the static provideAlarmDispatcher() call that module method, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.ralrarix.common.dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineModule_ProvideAlarmDispatcherFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideAlarmDispatcher();
  }

  public static CoroutineModule_ProvideAlarmDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideAlarmDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideAlarmDispatcher());
  }

  /**
   * A nested holder creates the single shared factory when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideAlarmDispatcherFactory INSTANCE = new CoroutineModule_ProvideAlarmDispatcherFactory();
  }
}
