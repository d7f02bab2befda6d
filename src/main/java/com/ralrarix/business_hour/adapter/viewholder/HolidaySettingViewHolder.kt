/*
 * Shows one regular-holiday row with its fullFormat() text and routes taps on its delete button to
 * the shared click callback.
 */
package com.ralrarix.business_hour.adapter.viewholder

import android.view.View

import com.ralrarix.business_hour.databinding.ListItemEditHolidayBinding
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.ui.base.BaseViewHolder

class HolidaySettingViewHolder(
    private val binding: ListItemEditHolidayBinding
) : BaseViewHolder<RegularHolidayUiModel>(binding) {

    override fun onBindView(item: RegularHolidayUiModel) {
        binding.txtBusinessHour.text = item.fullFormat()
    }

    override fun onBindListener(
        item: RegularHolidayUiModel,
        onClickListener: (RegularHolidayUiModel, View) -> Unit
    ) {
        // The base binding runs first; then the delete button gets its own listener that passes
        // this row's item and the button view.
        super.onBindListener(item, onClickListener)
        binding.btnDelete.setOnClickListener {
            onClickListener(item, it)
        }
    }
}
