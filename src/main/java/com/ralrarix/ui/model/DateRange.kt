/*
 * Date span passed through Android Parcels by writing both ends as serialized values.
 */
package com.ralrarix.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class DateRange(
    val start: LocalDate,
    val end: LocalDate
) : Parcelable {
    /**
     * Both ends are inclusive, so start and end are themselves contained; a range with start after
     * end contains no date.
     */
    operator fun contains(other: LocalDate): Boolean = other <= end && other >= start

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    /**
     * Reads start and then end, matching the order writeToParcel writes them; a different order
     * would swap the two dates.
     */
    companion object CREATOR : Parcelable.Creator<DateRange> {
        override fun createFromParcel(parcel: Parcel): DateRange {
            return DateRange(
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
            )
        }

        override fun newArray(size: Int): Array<DateRange?> {
            return arrayOfNulls(size)
        }
    }
}
