/*
 * Binds one business-hour entry to an editable list row. The row shows the entry's start and end
 * times through a formatted string resource, and a tap on the row layout hands the item and the
 * tapped view to the caller's callback.
 */
package com.ralrarix.business_hour.adapter.viewholder.hour

import android.view.View
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.databinding.ListItemEditBusinessHourBinding
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.common.model.fullFormat
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.ext.getString

class HourSettingViewHolder(private val binding: ListItemEditBusinessHourBinding) : BaseViewHolder<BusinessHourUiModel>(binding) {
    override fun onBindView(item: BusinessHourUiModel) {
        // The start time fills the first format argument and the end time fills the second, so
        // swapping them reverses the range shown.
        binding.txtBusinessHour.text = getString(R.string.business_hour_duration, item.timeRange.start.fullFormat(), item.timeRange.end.fullFormat())
    }

    override fun onBindListener(item: BusinessHourUiModel, onClickListener: (BusinessHourUiModel, View) -> Unit) {
        // The base listener setup runs first, and the row-layout click is added after it.
        super.onBindListener(item, onClickListener)
        binding.layoutBusinessHour.setOnClickListener { onClickListener(item, it) }
    }
}
