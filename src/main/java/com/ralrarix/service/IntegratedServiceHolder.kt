/*
 * Binds to IntegratedService and hands back its instance through a suspending call, then unbinds
 * on request. Both methods share the stored connection and a connected flag, so unBindService only
 * has an effect after bindService has seen a connection.
 */
package com.ralrarix.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.coroutines.suspendCoroutine

class IntegratedServiceHolder(private val context: Context) {
    private var serviceConnection: ServiceConnection? = null
    private var isConnected = false

    /**
     * Suspends until onServiceConnected fires and resumes with the service. It resumes with null
     * when the binder is not a LocalBinder.
     */
    suspend fun bindService(): IntegratedService? {
        return suspendCoroutine { continuation ->
            val connection = object : ServiceConnection {
                override fun onServiceConnected(className: ComponentName, binder: IBinder) {
                    val localBinder = binder as? IntegratedService.LocalBinder
                    val integratedService = localBinder?.getService()
                    isConnected = true
                    continuation.resumeWith(Result.success(integratedService))
                }

                override fun onServiceDisconnected(className: ComponentName?) {
                    isConnected = false
                }
            }
            val intent = Intent(context, IntegratedService::class.java)
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            // Kept so unBindService can pass the same connection object to unbindService.
            serviceConnection = connection
        }
    }

    fun unBindService() {
        // The flag is cleared by onServiceDisconnected, so after a disconnect this call does
        // nothing.
        if (isConnected) {
            serviceConnection?.let { context.unbindService(it) }
            isConnected = false
        }
    }
}
