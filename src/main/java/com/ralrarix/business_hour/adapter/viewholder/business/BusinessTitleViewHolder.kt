/*
 * Binds a section title row from string resource ids, with a description that appears only when
 * the model carries a description id.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import androidx.core.view.isVisible

import com.ralrarix.business_hour.databinding.ListItemBusinessTitleBinding
import com.ralrarix.business_hour.model.business.BusinessTitleUiModel
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.ext.getString

class BusinessTitleViewHolder(
    private val binding: ListItemBusinessTitleBinding
) : BaseViewHolder<BusinessTitleUiModel>(binding) {

    override fun onBindView(item: BusinessTitleUiModel) {
        binding.txtTitle.text = getString(item.titleId)
        item.descId?.also {
            binding.txtDesc.text = getString(it)
        }
        // Hiding on null keeps any text left from a recycled row out of sight.
        binding.txtDesc.isVisible = item.descId != null
    }
}
