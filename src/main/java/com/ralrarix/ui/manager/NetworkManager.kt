/*
 * Logs changes to the device's default network. register() subscribes this object as the
 * default-network callback, after which the system calls onAvailable, onCapabilitiesChanged and
 * onLost, and each of these only writes a log line. unregister() removes the callback but does
 * nothing until register() has stored the ConnectivityManager. Both methods return at once below
 * Android N, where registerDefaultNetworkCallback does not exist.
 */
package com.ralrarix.ui.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.ui.model.NetworkType

class NetworkManager(
    private val context: Context,
) : ConnectivityManager.NetworkCallback() {

    private var connectivityManager: ConnectivityManager? = null
    /**
     * True from API 24 on. When false, neither register nor unregister touches
     * ConnectivityManager.
     */
    private val isAbleObserveNetworkState: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun register() {
        if (!isAbleObserveNetworkState) return
        Logger.log(context, LogType.NETWORK, "****************네트워크 감시 시작****************")
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // If the service lookup returns null, the failure is logged and no callback is registered.
        connectivityManager?.registerDefaultNetworkCallback(this) ?: run {
            Logger.log(context, LogType.NETWORK, "ConnectivityManager를 찾지 못했습니다.")
        }
    }

    fun unregister() {
        if (!isAbleObserveNetworkState) return

        connectivityManager?.unregisterNetworkCallback(this)
        Logger.log(context, LogType.NETWORK, "****************네트워크 감시 종료****************")
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)

        val networkType = NetworkType.findNetworkType(networkCapabilities)
        // The foreground capability is checked only from API 28; older devices log an unknown
        // state.
        val networkState =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)) {
                    "연결중"
                } else {
                    "대기중"
                }
            } else {
                "알수 없음"
            }

        Logger.log(context, LogType.NETWORK, "네트워크 연결 정보: $network -> ${networkType.type}, 상태: $networkState")
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Logger.log(context, LogType.NETWORK, "네트워크 연결: $network")
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Logger.log(context, LogType.NETWORK, "네트워크 연결 해제: $network")
    }
}
