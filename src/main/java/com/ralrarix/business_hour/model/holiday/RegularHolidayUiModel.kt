/*
 * Holds a recurring day-off rule: a week number, where -1 means every week, plus a set of
 * weekdays. The factories build it from raw records or from enum sets, plus and minus return
 * edited copies, and fullFormat renders display text. Parcel writing and CREATOR must keep the
 * same field order, and toDayOffModel flattens rules back into per-day records.
 */
package com.ralrarix.business_hour.model.holiday

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.HolidayType
import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.ui.adapter.single.SingleTypeItem

data class RegularHolidayUiModel(
    override val identifier: String? = null,
    val name: String? = null,
    val week: Int,
    val dayOfWeek: Set<DayOfWeekType>
) : SingleTypeItem(identifier), Parcelable, BusinessHourOrDayItem  {

    companion object {
        const val WEEK_MAX_SIZE = 5

        /**
         * A null week becomes -1, the every-week marker; day codes that resolve to no type are
         * dropped, and duplicates collapse in the set.
         */
        fun getInstance(
            week: Int?, dayOfWeek: Set<DayOffModel>
        ): RegularHolidayUiModel {
            return RegularHolidayUiModel(
                week = week ?: -1,
                dayOfWeek = dayOfWeek.mapNotNull {
                    DayOfWeekType.getDayOfWeekTypeByCode(it.dayOfWeek)
                }.toSet()
            )
        }

        fun getInstanceWithDayOfWeek(
            week: Int?, dayOfWeek: Set<DayOfWeekType>
        ): RegularHolidayUiModel {
            return RegularHolidayUiModel(
                week = week ?: -1,
                dayOfWeek = dayOfWeek
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegularHolidayUiModel> =
            object : Parcelable.Creator<RegularHolidayUiModel> {
                override fun createFromParcel(source: Parcel): RegularHolidayUiModel {
                    return RegularHolidayUiModel(
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        LinkedHashSet<DayOfWeekType>().apply {
                            // Reads the count written before the days, then each enum name;
                            // LinkedHashSet keeps the order in which they were written.
                            repeat(source.readInt()) {
                                add(DayOfWeekType.valueOf(source.readString()!!))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<RegularHolidayUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Removes the given days; the copy keeps identifier, name and week, and sorting by code before
     * toSet leaves a set that iterates in code order.
     */
    fun minus(otherDayOfWeek: Set<DayOfWeekType>): RegularHolidayUiModel {
        return this.copy(
            dayOfWeek = this.dayOfWeek.minus(otherDayOfWeek)
                .sortedBy { it.code }
                .toSet()
        )
    }

    fun plus(otherDayOfWeek: Set<DayOfWeekType>): RegularHolidayUiModel {
        return this.copy(
            dayOfWeek = this.dayOfWeek.plus(otherDayOfWeek)
                .sortedBy { it.code }
                .toSet()
        )
    }

    /**
     * Week -1 shows only the first day's title; otherwise the week number comes before the first
     * character of each day title, joined by commas.
     */
    override fun fullFormat(): String {
        return if (this.week == -1) {
            "매주 ${dayOfWeek.first().title}"
        } else {
            "매월 ${week}주차 ${
                dayOfWeek.map { it.title.first() }.joinToString(",")
            } 요일"
        }
    }

    fun isEveryWeekHoliday(): Boolean {
        return week == -1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeInt(week)
        parcel.writeInt(dayOfWeek.size)
        dayOfWeek.forEach {
            parcel.writeString(it.name)
        }
    }
}

/**
 * Produces one record per weekday, e.g. week 2 with two days gives two week-2 records; identifier
 * and name are dropped.
 */
fun List<RegularHolidayUiModel>.toDayOffModel(): List<DayOffModel> {
    return this.flatMap {
        it.dayOfWeek.map { dayOfWeek ->
            DayOffModel(
                status = HolidayType.REGULAR_HOLIDAY.code,
                week = it.week,
                dayOfWeek = dayOfWeek.code
            )
        }
    }
}
