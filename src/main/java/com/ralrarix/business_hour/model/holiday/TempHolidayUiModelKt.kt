/*
 * Converts between day-off records and temporary-holiday UI ranges, and folds upcoming public
 * holidays into a list of those ranges. batchPublicHoliday works on one mutable copy that each
 * holiday reads and rewrites in turn. A holiday either widens a neighbouring range, joins two
 * ranges, or becomes its own single-day range. Every range is built through
 * TempHolidayUiModel.getInstance together with the public-holiday list.
 */
package com.ralrarix.business_hour.model.holiday

import com.ralrarix.common.model.HolidayType
import com.ralrarix.domain.model.schedule.DayOffModel
import java.time.LocalDate

/**
 * Returns null unless both temporary dates are set; the public-holiday list is handed straight to
 * getInstance.
 */
fun DayOffModel.toTempHoliday(publicHoliday: List<PublicHolidayUiModel>?): TempHolidayUiModel? {
    val startDate = tempStartDate
    val endDate = tempEndDate
    if (startDate != null && endDate != null) {
        return TempHolidayUiModel.getInstance(startDate, endDate, publicHoliday)
    }
    return null
}

/**
 * Each range becomes one TEMP_HOLIDAY record, in the same order; identifiers are not carried over.
 */
fun List<TempHolidayUiModel>.toDayOffModels(): List<DayOffModel> {
    return this.map {
        DayOffModel(
            status = HolidayType.TEMP_HOLIDAY.code,
            tempStartDate = it.startDate,
            tempEndDate = it.endDate
        )
    }
}

/**
 * 批量合併國定假日(連續)臨時休假
 */
fun List<TempHolidayUiModel>.batchPublicHoliday(
    publicHolidays: List<PublicHolidayUiModel>,
): List<TempHolidayUiModel> {
    // The receiver stays unchanged. Merged ranges are appended at the end, so the result order can
    // differ from the input order.
    val temp = toMutableList()
    publicHolidays.forEach { ph ->
        val phDate = ph.date
        // Holidays with no date, or dated before today, are skipped; today still counts.
        if (phDate != null && phDate >= LocalDate.now()) {
            // A holiday already covered by any range adds nothing.
            val inTempHoliday = temp.any {
                it.startDate <= phDate && it.endDate >= phDate
            }
            if (!inTempHoliday) {
                // Each lookup sees the ranges already rebuilt for earlier holidays. So holidays on
                // the 4th and then the 5th first extend 1–3 to 1–4, and then to 1–5.
                val sameMinusDay = temp.firstOrNull {
                    it.endDate == phDate.minusDays(1)
                }

                val samePlusDay = temp.firstOrNull {
                    it.startDate == phDate.plusDays(1)
                }

                // Example with a holiday on the 4th: ranges 1–3 and 5–7 become 1–7. Only 1–3
                // becomes 1–4, only 5–7 becomes 4–7, and with no neighbour a 4–4 range is added.
                if (sameMinusDay != null && samePlusDay != null) {
                    temp.remove(sameMinusDay)
                    temp.remove(samePlusDay)
                    temp.add(
                        TempHolidayUiModel.getInstance(
                            sameMinusDay.startDate,
                            samePlusDay.endDate,
                            publicHolidays
                        )
                    )
                } else if (sameMinusDay != null) {
                    temp.remove(sameMinusDay)
                    temp.add(
                        TempHolidayUiModel.getInstance(
                            sameMinusDay.startDate,
                            phDate,
                            publicHolidays
                        )
                    )
                } else if (samePlusDay != null) {
                    temp.remove(samePlusDay)
                    temp.add(
                        TempHolidayUiModel.getInstance(
                            phDate,
                            samePlusDay.endDate,
                            publicHolidays
                        )
                    )
                } else {
                    temp.add(TempHolidayUiModel.getInstance(phDate, phDate, publicHolidays))
                }
            }
        }
    }
    // Returns a read-only copy of the working list.
    return temp.toList()
}
