/*
 * Builds a dialog body of four number pickers for start and end hour and minute, prefilled from
 * the given TimeRange if there is one, and reads them back as a TimeRange on confirm.
 * getBodyContainer must run first, because it stores the binding that selectedTime reads; before
 * that, confirm clicks do nothing.
 */
package com.ralrarix.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.TimeUnit
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogTimePickerBinding
import com.ralrarix.ui.model.TimeRange

class TimePickerDialog(
    private val time: TimeRange? = null
) : BasicDialog() {
    /**
     * Null until the body is inflated; kept so selectedTime can reach the pickers later.
     */
    private var bodyBinding: DialogTimePickerBinding? = null
    override fun getBodyContainer(container: ViewGroup): ViewBinding? {
        bodyBinding = DialogTimePickerBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                nbpStartHour.setHourPicker()
                nbpStartMinute.setMinutePicker()
                nbpEndHour.setHourPicker()
                nbpEndMinute.setMinutePicker()
                time?.let {
                    // The hour list starts at 0 and steps by 1, so the hour itself is its picker
                    // index.
                    nbpStartHour.value = it.start.hour
                    nbpStartMinute.value = it.start.minute
                    nbpEndHour.value = it.end.hour
                    nbpEndMinute.value = it.end.minute
                }
            }
        return bodyBinding
    }

    fun setConfirmButton(
        title: String,
        onClickListener: (TimePickerDialog, TimeRange) -> Unit
    ): TimePickerDialog {
        // The callback gets the dialog itself, so closing it after confirming is left to the
        // caller.
        super.setPositiveButton(title) { selectedTime?.let { onClickListener.invoke(this, it) } }
        return this
    }

    fun setDeleteButton(
        title: String,
        onClickListener: () -> Unit
    ) {
        // Unlike confirm, this always dismisses after the callback runs.
        super.setNegativeButton(title) {
            onClickListener.invoke()
            dismiss()
        }
    }

    // Picker values are indices into HOURS / MINUTES
    private val selectedTime: TimeRange?
        get() = bodyBinding?.let {
            // For example, start pickers at 9 and 1 give TimeUnit(9, 30).
            val startTimeHour = HOURS[it.nbpStartHour.value]
            val startTimeMinute = MINUTES[it.nbpStartMinute.value]
            val endTimeHour = HOURS[it.nbpEndHour.value]
            val endTimeMinute = MINUTES[it.nbpEndMinute.value]
            TimeRange(
                TimeUnit(startTimeHour, startTimeMinute),
                TimeUnit(endTimeHour, endTimeMinute)
            )
        }
}
