/*
 * Describes a one-off closure over a date span, labelled with the names of public holidays that
 * fall inside it, and formats it for display.
 */
package com.ralrarix.business_hour.model.holiday

import com.ralrarix.common.ext.fullFormat
import java.time.LocalDate

data class TempHolidayUiModel(
    override val identifier: String? = null,

    /**
     * 기간 안에 겹치는 공휴일 이름들 (여러 개일 수 있음)
     */
    val name: Set<String>?,
    val startDate: LocalDate,
    val endDate: LocalDate
) : BusinessHourOrDayItem {

    /**
     * Equal dates print once, otherwise as start ~ end; a null or empty name set leaves just a
     * trailing space.
     */
    override fun fullFormat(): String {
        return "${
            if (startDate == endDate) {
                startDate.fullFormat()
            } else {
                "${startDate.fullFormat()} ~ ${endDate.fullFormat()}"
            }
        } ${
            name?.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ",", prefix = "(", postfix = ")"
            ) ?: ""
        }"
    }

    companion object {
        /**
         * A null holiday list gives null names, duplicate names collapse, and the identifier stays
         * null.
         */
        fun getInstance(
            startDate: LocalDate,
            endDate: LocalDate,
            list: List<PublicHolidayUiModel>?
        ): TempHolidayUiModel {
            return TempHolidayUiModel(
                name = list.filteredInDuration(startDate, endDate)?.map { it.name }?.toSet(),
                startDate = startDate, endDate = endDate
            )
        }
    }
}
