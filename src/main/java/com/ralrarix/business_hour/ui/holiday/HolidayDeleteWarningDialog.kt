/*
 * Shows a confirmation dialog before a weekly holiday for one weekday is deleted, with text built
 * from that day's title. It cannot be dismissed by cancelling, so it closes only through its
 * buttons. Cancel just dismisses. The confirm action comes from setConfirmButton, which runs the
 * callback and then dismisses.
 */
package com.ralrarix.business_hour.ui.holiday

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.databinding.DialogWarningDeleteBinding
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.ui.base.BasicDialog

class HolidayDeleteWarningDialog(
    private val dayOfWeek: DayOfWeekType = DayOfWeekType.MONDAY
) : BasicDialog() {

    init {
        setDialogCancelableFlag(false)
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding? {
        setNegativeButton("취소") {
            dismiss()
        }

        return DialogWarningDeleteBinding.inflate(
            layoutInflater, container, false
        ).apply {
            // The day title fills both placeholders of the string resource.
            txtWarningDesc.text = this@HolidayDeleteWarningDialog.getString(
                R.string.warning_delete_every_week_holiday,
                dayOfWeek.title, dayOfWeek.title
            )
        }
    }

    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    fun setConfirmButton(onClickListener: () -> Unit): HolidayDeleteWarningDialog {
        super.setPositiveButton("확인") {
            onClickListener()
            dismiss()
        }

        return this
    }
}
