package com.ralrarix.ui.model

import android.net.NetworkCapabilities

/**
 * Maps Android transport types to display labels.
 */
enum class NetworkType(val type: String, val code: Int) {
    CELLULAR("모바일 데이터", NetworkCapabilities.TRANSPORT_CELLULAR),
    WIFI("WiFi", NetworkCapabilities.TRANSPORT_WIFI),
    ETHERNET("이더넷", NetworkCapabilities.TRANSPORT_ETHERNET),
    NONE("알수 없음", -1);

    companion object {
        /**
         * Transports are checked in declaration order, so a connection with both cellular and WiFi
         * transport yields CELLULAR. No match returns NONE.
         */
        fun findNetworkType(networkCapabilities: NetworkCapabilities): NetworkType {
            NetworkType.values().forEach {
                if(networkCapabilities.hasTransport(it.code)) {
                    return it
                }
            }
            return NONE
        }
    }
}
