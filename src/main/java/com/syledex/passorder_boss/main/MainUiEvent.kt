/*
 * Defines the closed set of events the main UI can receive: Success cases carry loaded data, Fail
 * cases carry a message or socket status, and top-level cases act as signals on their own. Because
 * the hierarchy is sealed, a when over MainUiEvent can be exhaustive without an else branch.
 */
package com.syledex.passorder_boss.main

import androidx.compose.runtime.Stable
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.syledex.passorder_boss.main.model.NoticeUiModel
import com.syledex.passorder_boss.main.model.StoreNoticeUiModel

sealed interface MainUiEvent {
    sealed interface Success : MainUiEvent {
        @Stable
        data class PutMinPickupTime(val minPickupTime: MinPickupTime) : Success

        @Stable
        data class GetStoreNotice(val storeNotice: StoreNoticeUiModel) : Success

        @Stable
        data class GetAllStoreNotice(val storeNotice: NoticeUiModel) : Success

        /**
         * The two flags are independent, so tomorrow can be a national holiday, a store holiday,
         * both or neither.
         */
        @Stable
        data class GetTomorrowHoliday(val ifTomorrowIsNationalHoliday: Boolean, val ifTomorrowIsStoreHoliday: Boolean) : Success
    }

    sealed interface Fail : MainUiEvent {
        @Stable
        data class NotConnectedSocket(val socketState: SocketStatusType, val isOpen: Boolean) : Fail
        @Stable
        data class Toast(val message: String) : Fail
        @Stable
        data class ConnectSocket(val message: String) : Fail
        @Stable
        data class DisconnectSocket(val message: String) : Fail
        @Stable
        data class PutMinPickupTime(val message: String) : Fail
        /**
         * Objects here carry no data, so each is a single shared instance and equality checks
         * against it always match.
         */
        @Stable
        object NoneStoreInfo : Fail
        @Stable
        object NeedChiefManagerAuth : Fail
    }

    @Stable
    object NeedMonitoringWarn : MainUiEvent

    @Stable
    object NeedStorePause : MainUiEvent

    @Stable
    object CheckStoreUnPause : MainUiEvent

    @Stable
    data class CheckStoreOpen(val isInBusinessHour: Boolean) : MainUiEvent

    @Stable
    object Loading : MainUiEvent

    object ShowRewardSystemUpdatedInfo : MainUiEvent
}
