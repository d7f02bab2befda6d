/*
 * Shows a placeholder row for an hour or day that has no selection yet, and gates its action on
 * the chief-manager flag.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import android.view.View
import androidx.core.view.isVisible

import com.ralrarix.business_hour.databinding.ListItemBusinessNoneSelectedHourOrDayBinding
import com.ralrarix.business_hour.model.business.BusinessNoneSelectedHourOrDayUiModel
import com.ralrarix.common.ext.toast
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.ext.getString

class BusinessHourNoneSelectedHourOrDayViewHolder(
    private val binding: ListItemBusinessNoneSelectedHourOrDayBinding
) : BaseViewHolder<BusinessNoneSelectedHourOrDayUiModel>(binding) {

    override fun onBindView(item: BusinessNoneSelectedHourOrDayUiModel) {
        binding.txtTitle.text = getString(item.titleId)
        // Only chief managers see the select button; others still see the title.
        binding.btnSelect.isVisible = item.isChiefManager
    }

    override fun onBindListener(
        item: BusinessNoneSelectedHourOrDayUiModel,
        onClickListener: (BusinessNoneSelectedHourOrDayUiModel, View) -> Unit
    ) {
        super.onBindListener(item, onClickListener)
        binding.root.setOnClickListener {
            // The flag is checked again on tap because the whole row is clickable even when the
            // button is hidden; non-managers get a permission toast instead of the callback.
            if (item.isChiefManager) {
                onClickListener(item, it)
            } else {
                it.context.toast("권한이 없습니다.")
            }
        }
    }
}
