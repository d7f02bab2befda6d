/*
 * Holds a divider row that needs no data: binding leaves the view as inflated, so the model's
 * contents never reach the layout.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import com.ralrarix.business_hour.databinding.ListItemBusinessDividerBinding
import com.ralrarix.business_hour.model.business.BusinessDividerUiModel
import com.ralrarix.ui.base.BaseViewHolder

class BusinessDividerViewHolder(
    binding: ListItemBusinessDividerBinding
) : BaseViewHolder<BusinessDividerUiModel>(binding) {

    override fun onBindView(item: BusinessDividerUiModel) {
        // ignore
    }
}
