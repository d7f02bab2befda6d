/*
 * Alarm types for order notifications, looked up from a stored ordinal number.
 */
package com.ralrarix.common.model

enum class AlarmType(val description: String) {
    NORMAL("일반 주문알림 사용"),
    PUSH_ALARM("푸시알림 사용"),
    NONE_ALARM("주문알림 사용 안함"),
    ;

    companion object {
        /**
         * The lookup uses declaration order, so reordering the entries changes which type a stored
         * number maps to.
         */
        fun getAlarmTypeByOrdinal(ordinal: Int?): AlarmType {
            ordinal?.let {
                // A null or out-of-range ordinal, such as 3 or -1, gives NORMAL.
                return values().getOrNull(it)?:NORMAL
            }?:return NORMAL
        }
    }
}
