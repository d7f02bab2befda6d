/*
 * Binds a section subtitle whose title string is formatted with the business-hour type's title,
 * along with an optional description and a modify button shown only for editable items.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import android.view.View
import androidx.core.view.isVisible

import com.ralrarix.business_hour.databinding.ListItemBusinessSubtitleBinding
import com.ralrarix.business_hour.model.business.BusinessSubtitleUiModel
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.ext.getString

class BusinessSubtitleViewHolder(
    private val binding: ListItemBusinessSubtitleBinding
) : BaseViewHolder<BusinessSubtitleUiModel>(binding) {

    override fun onBindView(item: BusinessSubtitleUiModel) {
        binding.txtTitle.text = getString(item.titleId, item.businessHourType.title)
        // The description text is set only when an id exists; the visibility line below hides the
        // view otherwise, so stale text from a recycled row stays invisible.
        item.descId?.also {
            binding.txtDesc.text = getString(it)
        }
        binding.txtDesc.isVisible = item.descId != null
        binding.btnModify.isVisible = item.editable
    }

    override fun onBindListener(
        item: BusinessSubtitleUiModel,
        onClickListener: (BusinessSubtitleUiModel, View) -> Unit
    ) {
        super.onBindListener(item, onClickListener)
        binding.btnModify.setOnClickListener {
            onClickListener(item, it)
        }
    }
}
