/*
 * Sealed set of singleton connection states: connecting, success, fail or none.
 */
package com.ralrarix.ui.manager.sunmi

sealed interface SunmiPosConnectEvent {
    object Connecting : SunmiPosConnectEvent
    object Success : SunmiPosConnectEvent
    object Fail : SunmiPosConnectEvent
    object None : SunmiPosConnectEvent
}
