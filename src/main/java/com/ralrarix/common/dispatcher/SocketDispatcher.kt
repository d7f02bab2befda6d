/*
 * Qualifier that picks the context from provideSocketDispatcher in CoroutineModule.
 */
package com.ralrarix.common.dispatcher

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SocketDispatcher
