/*
 * Displays an already selected hour or day row by copying the model's title into its text view,
 * adding no listener beyond what the base class binds.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import com.ralrarix.business_hour.databinding.ListItemBusinessSelectedHourOrDayBinding
import com.ralrarix.business_hour.model.business.BusinessSelectedHourOrDayUiModel
import com.ralrarix.ui.base.BaseViewHolder

class BusinessSelectedHourOrDayViewHolder(
    private val binding: ListItemBusinessSelectedHourOrDayBinding
) : BaseViewHolder<BusinessSelectedHourOrDayUiModel>(binding) {

    override fun onBindView(item: BusinessSelectedHourOrDayUiModel) {
        binding.txtTitle.text = item.title
    }
}
