/*
 * Holds an hour and minute pair that sorts by hour and then by minute. It can be written to an
 * Android Parcel and rebuilt from one.
 */
package com.ralrarix.common.model

import android.os.Parcel
import android.os.Parcelable

data class TimeUnit(val hour: Int, val minute: Int) : Comparable<TimeUnit>, Parcelable {

    override fun compareTo(other: TimeUnit): Int {
        // For example, 9:50 against 10:05 gives 9 - 10 = -1, so minutes only decide when the hours
        // are equal.
        return if (hour == other.hour) minute - other.minute else hour - other.hour
    }

    /**
     * Reads hour and then minute, the same order writeToParcel writes them; changing one order
     * alone would swap the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TimeUnit> {
        override fun createFromParcel(parcel: Parcel): TimeUnit = TimeUnit(parcel)

        override fun newArray(size: Int): Array<TimeUnit?> = arrayOfNulls(size)
    }
}
