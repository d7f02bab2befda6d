/*
 * Holiday kinds with display titles and the integer codes 1 and 2.
 */
package com.ralrarix.common.model

enum class HolidayType(override val title: String, val code: Int) : BusinessType {
    REGULAR_HOLIDAY("정기 휴무일", 1),
    TEMP_HOLIDAY("임시 휴무일 / 공휴일", 2),
}
