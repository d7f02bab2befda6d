/*
 * Days of the week, a holiday, and the weekday and weekend groups, each with a title. Single days
 * carry codes from 0 to 6 and HOLIDAY carries -1, so they can be found by code. The groups have no
 * code and are expanded into their days instead.
 */
package com.ralrarix.common.model

enum class DayOfWeekType(override val title: String, val code: Int? = null) : BusinessType {
    MONDAY("월요일", 0),
    TUESDAY("화요일", 1),
    WEDNESDAY("수요일", 2),
    THURSDAY("목요일", 3),
    FRIDAY("금요일", 4),
    SATURDAY("토요일", 5),
    SUNDAY("일요일", 6),
    HOLIDAY("공휴일", -1),
    /**
     * WEEKDAY and WEEKEND have a null code, so a code lookup never returns them.
     */
    WEEKDAY("평일"),
    WEEKEND("주말")
    ;

    companion object {
        /**
         * A null code returns null, 0 gives MONDAY, -1 gives HOLIDAY, and any other code, such as
         * 9, gives null.
         */
        fun getDayOfWeekTypeByCode(code: Int?): DayOfWeekType? {
            return code?.let {
                values().forEach {
                    if (it.code == code) return it
                }
                return null
            }
        }

        val weekDays = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY)
        val weekends = listOf(SATURDAY, SUNDAY)
        val DAYS = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)
        /**
         * Only WEEKDAY or WEEKEND expand to a list of days, and every other entry gives null.
         */
        fun getDayOfWeeksByCode(dayOfWeekType: DayOfWeekType): List<DayOfWeekType>? {
            return when (dayOfWeekType) {
                WEEKDAY -> weekDays
                WEEKEND -> weekends
                else -> null
            }
        }
    }
}
