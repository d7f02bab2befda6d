/*
 * Names three fixed day counts, each held in its days value.
 */
package com.ralrarix.ui.dialog.date

internal enum class SelectedDate(val days: Int){
    SEVEN_DAYS(6),
    ONE_WEEK(13),
    ONE_MONTH(29)
}
