/*
 * Converts domain holiday records to UI models and filters them to a date span.
 */
package com.ralrarix.business_hour.model.holiday

import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.domain.model.schedule.HolidayModel
import java.time.LocalDate

data class PublicHolidayUiModel(
    val holidayId: String?,
    val name: String,
    val date: LocalDate?,
    val dayOfWeek: DayOfWeekType?
)

/**
 * A missing name becomes an empty string, and the date and weekday are converted from their raw
 * values.
 */
fun HolidayModel.toUiModel(): PublicHolidayUiModel {
    return PublicHolidayUiModel(
        holidayId = this.holidayId,
        name = this.name ?: "",
        date = this.date?.toLocalDate(),
        dayOfWeek = DayOfWeekType.getDayOfWeekTypeByCode(this.dayOfWeek)
    )
}

fun List<PublicHolidayUiModel>?.filteredInDuration(
    startDate: LocalDate,
    endDate: LocalDate
) : List<PublicHolidayUiModel>? {
    // Both ends of the span are inclusive, entries without a date are skipped, and a null list
    // yields null.
    return this?.filter {
        it.date != null && (startDate..endDate).contains(it.date)
    }
}
