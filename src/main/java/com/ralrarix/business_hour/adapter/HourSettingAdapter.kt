/*
 * Adapts business-hour models into a list with one row type. Clicks go to the supplied listener,
 * and each row is a data-bound edit-business-hour layout wrapped in HourSettingViewHolder.
 */
package com.ralrarix.business_hour.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.adapter.viewholder.hour.HourSettingViewHolder
import com.ralrarix.business_hour.databinding.ListItemEditBusinessHourBinding
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.ui.adapter.single.SingleTypeAdapter
import com.ralrarix.ui.base.BaseViewHolder

/**
 * An old and a new model count as unchanged content when they are equal.
 */
class HourSettingAdapter(
    onClickListener: (BusinessHourUiModel, View) -> Unit
) : SingleTypeAdapter<BusinessHourUiModel>(
    onClickListener = onClickListener,
    checkContentDiff = { old: BusinessHourUiModel, new: BusinessHourUiModel -> old == new }
) {

    // The row is inflated against the parent for layout params but not attached, leaving
    // attachment to the RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BusinessHourUiModel> {
        val binding: ListItemEditBusinessHourBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_edit_business_hour,
            parent,
            false
        )
        return HourSettingViewHolder(binding)
    }
}
