/*
 * Binds the business-hour type switch row: its checked state comes from the setting type, and only
 * chief managers can toggle it.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import android.view.View

import com.ralrarix.business_hour.databinding.ListItemBusinessHourTitleBinding
import com.ralrarix.business_hour.model.business.BusinessHourTitleUiModel
import com.ralrarix.ui.base.BaseViewHolder

class BusinessHourTitleViewHolder(
    private val binding: ListItemBusinessHourTitleBinding
) : BaseViewHolder<BusinessHourTitleUiModel>(binding) {

    override fun onBindView(item: BusinessHourTitleUiModel) {
        binding.swcBusinessHourType.isChecked = item.businessHourSettingType.isSelectorChecked
        binding.swcBusinessHourType.isEnabled = item.isChiefManager
    }

    override fun onBindListener(
        item: BusinessHourTitleUiModel,
        onClickListener: (BusinessHourTitleUiModel, View) -> Unit
    ) {
        super.onBindListener(item, onClickListener)
        // This is a click listener, not a checked-change listener, so setting isChecked during
        // binding does not fire the callback; only user taps do.
        binding.swcBusinessHourType.setOnClickListener {
            onClickListener(item, it)
        }
    }
}
