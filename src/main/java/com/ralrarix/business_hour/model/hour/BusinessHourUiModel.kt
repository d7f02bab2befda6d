/*
 * Holds one day-of-week entry with a single time range, usable as a parcelable list item and as a
 * BusinessHourOrDayItem. The companion builds a default 9-to-18 entry with no identifier.
 * fullFormat renders the range as "start ~ end".
 */
package com.ralrarix.business_hour.model.hour

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.business_hour.model.holiday.BusinessHourOrDayItem
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.fullFormat
import com.ralrarix.ui.adapter.single.SingleTypeItem
import com.ralrarix.ui.model.TimeRange
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessHourUiModel(
    override val identifier: String? = null,
    val dayOfWeek: DayOfWeekType,
    val timeRange: TimeRange,
) : SingleTypeItem(identifier), Parcelable, BusinessHourOrDayItem {

    companion object {
        /**
         * Wraps the default so a day starts with exactly one time range.
         */
        fun getDefaultInstanceList(dayOfWeek: DayOfWeekType): List<BusinessHourUiModel> {
            return listOf(getDefaultInstance(dayOfWeek))
        }

        fun getDefaultInstance(dayOfWeek: DayOfWeekType): BusinessHourUiModel {
            return BusinessHourUiModel(
                dayOfWeek = dayOfWeek,
                timeRange = TimeRange.createWithHour(9, 18)
            )
        }
    }

    /**
     * Each endpoint uses the fullFormat extension without the true flag that toScheduleModel
     * passes.
     */
    override fun fullFormat(): String {
        return "${timeRange.start.fullFormat()} ~ ${timeRange.end.fullFormat()}"
    }
}
