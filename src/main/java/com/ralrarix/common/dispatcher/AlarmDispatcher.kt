/*
 * Qualifier that picks the context from provideAlarmDispatcher in CoroutineModule.
 */
package com.ralrarix.common.dispatcher

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AlarmDispatcher
