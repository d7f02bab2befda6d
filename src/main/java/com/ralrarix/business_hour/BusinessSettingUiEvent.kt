/*
 * Defines the events the business-hour settings screen reacts to: loading, and success or failure
 * of each fetch and save.
 */
package com.ralrarix.business_hour

sealed interface BusinessSettingUiEvent {

    object Loading : BusinessSettingUiEvent

    sealed interface Success : BusinessSettingUiEvent {

        data class PutBusinessHour(val message: String) : Success

        object GetBusinessHour : Success
    }

    /**
     * Every failure carries a message. Only a successful save carries one; a successful fetch
     * carries no data.
     */
    sealed class Fail(val message: String) : BusinessSettingUiEvent {
        class PutBusinessHour(message: String) : Fail(message)
        class GetBusinessHour(message: String) : Fail(message)
    }
}
