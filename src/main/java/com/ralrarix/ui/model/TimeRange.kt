/*
 * A span between two TimeUnit values, parcelled by hand: writeToParcel writes start then end, and
 * the Creator reads them back in that order.
 */
package com.ralrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.ralrarix.common.model.TimeUnit

data class TimeRange(val start: TimeUnit, val end: TimeUnit) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(start, flags)
        parcel.writeParcelable(end, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TimeRange> {
        /**
         * Reads in the order written above. A null read throws from !! rather than building a
         * partial range.
         */
        override fun createFromParcel(parcel: Parcel): TimeRange {
            return TimeRange(
                parcel.readParcelable(TimeRange::class.java.classLoader)!!,
                parcel.readParcelable(TimeRange::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TimeRange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeRange> = Creator()

        /**
         * For example, (9, 18) gives TimeUnit(9, 0) to TimeUnit(18, 0).
         */
        fun createWithHour(startHour: Int, endHour: Int): TimeRange {
            return TimeRange(TimeUnit(startHour, 0), TimeUnit(endHour, 0))
        }
    }
}
