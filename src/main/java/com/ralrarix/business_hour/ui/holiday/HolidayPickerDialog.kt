/*
 * Shows a dialog with five week-of-month toggles and a row of day-of-week toggles. A click on any
 * toggle goes to HolidayPickerViewModel, which flips that value in or out of its selected set.
 * observe() collects the view model's two selection flows and recolors every toggle to match. The
 * item lists are filled in getBodyContainer, so that method must run before observe(), or the
 * lateinit lists throw on the first emission. The confirm button hands the view model's holiday
 * list to the caller and then dismisses the dialog.
 */
package com.ralrarix.business_hour.ui.holiday

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.databinding.DialogHolidayPickerBinding
import com.ralrarix.business_hour.databinding.ItemHolidaySelectorBinding
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.ext.getColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BasicDialog::class)
class HolidayPickerDialog : Hilt_HolidayPickerDialog() {
    private val holidayPickerViewModel: HolidayPickerViewModel by viewModels()
    /**
     * Filled in WEEKS order, so the item at index i stands for week i+1.
     */
    private lateinit var weeksItem: List<ItemHolidaySelectorBinding>
    /**
     * Filled in DayOfWeekType.DAYS order, so observe can find each item's day by its index.
     */
    private lateinit var daysItem: List<ItemHolidaySelectorBinding>

    private var bodyBinding: DialogHolidayPickerBinding? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding? {
        bodyBinding = DialogHolidayPickerBinding.inflate(
            layoutInflater,
            container,
            false,
        )

        // Each item is inflated with attachToParent false and then added by hand, so the
        // container's children follow list order.
        bodyBinding?.layoutWeekContainer?.let { layoutWeekContainer ->
            weeksItem = WEEKS.map { week ->
                ItemHolidaySelectorBinding.inflate(
                    layoutInflater,
                    layoutWeekContainer,
                    false,
                ).apply {
                    root.setOnClickListener {
                        // Only toggles the week in the view model; the new color arrives through
                        // selectedWeeks, not here.
                        holidayPickerViewModel.setWeeks(week)
                    }
                    txtTitle.text = getString(R.string.holiday_picker_week_item, week)
                    layoutWeekContainer.addView(root)
                }
            }
        }

        bodyBinding?.layoutDayContainer?.let { layoutDayContainer ->
            daysItem = DayOfWeekType.DAYS.map { dayOfWeekType ->
                ItemHolidaySelectorBinding.inflate(
                    layoutInflater,
                    layoutDayContainer,
                    false,
                ).apply {
                    root.setOnClickListener {
                        holidayPickerViewModel.setDay(dayOfWeekType)
                    }
                    // Shows only the first character of the day's title.
                    txtTitle.text = dayOfWeekType.title.first().toString()
                    layoutDayContainer.addView(root)
                }
            }
        }

        setNegativeButton("취소") { dismiss() }
        return bodyBinding
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle stops collecting while the view is below STARTED, and the StateFlow
        // replays its current set on restart, so the toggles always redraw from the latest
        // selection.
        holidayPickerViewModel.selectedWeeks
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { selectedWeeks ->
                weeksItem.forEachIndexed { index, viewBinding ->
                    setHolidayItemUIByIsSelected(viewBinding, selectedWeeks.contains(index + 1))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        holidayPickerViewModel.selectedDays
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { selectedDays ->
                daysItem.forEachIndexed { index, viewBinding ->
                    DayOfWeekType.DAYS.getOrNull(index)?.let { dayOfWeek ->
                        setHolidayItemUIByIsSelected(viewBinding, selectedDays.contains(dayOfWeek))
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * apply returns the dialog itself so calls can be chained; the listener gets the list before
     * the dialog dismisses.
     */
    fun setConfirmButton(onClickListener: (List<RegularHolidayUiModel>) -> Unit) = apply {
        super.setPositiveButton("확인") {
            onClickListener(holidayPickerViewModel.getAllHolidayUiModel())
            dismiss()
        }
    }

    private fun setHolidayItemUIByIsSelected(view: ItemHolidaySelectorBinding, isSelected: Boolean) {
        // Selected items get white text on an orange tint; unselected items get black text on
        // grey.
        view.txtTitle.setTextColor(getColor(if (isSelected) com.ralrarix.designsystem.R.color.White else com.ralrarix.designsystem.R.color.Black))
        view.root.backgroundTintList = ColorStateList.valueOf(getColor(if (isSelected) com.ralrarix.designsystem.R.color.Orange500 else com.ralrarix.designsystem.R.color.Grey400))
    }
}
