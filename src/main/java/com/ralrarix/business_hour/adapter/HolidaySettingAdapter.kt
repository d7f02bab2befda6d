/*
 * Adapts regular holiday models into a list with one row type. Clicks go to the supplied listener,
 * and each row is a data-bound edit-holiday layout wrapped in HolidaySettingViewHolder.
 */
package com.ralrarix.business_hour.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.adapter.viewholder.HolidaySettingViewHolder
import com.ralrarix.business_hour.databinding.ListItemEditHolidayBinding
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.ui.adapter.single.SingleTypeAdapter
import com.ralrarix.ui.base.BaseViewHolder

/**
 * An old and a new model count as unchanged content when they are equal.
 */
class HolidaySettingAdapter(
    onClickListener: (RegularHolidayUiModel, View) -> Unit
) : SingleTypeAdapter<RegularHolidayUiModel>(
    onClickListener = onClickListener,
    checkContentDiff = { old: RegularHolidayUiModel, new: RegularHolidayUiModel -> old == new }
) {

    // The parent is passed only so the inflater can build layout params; attachToRoot is false
    // because the RecyclerView attaches the row itself, and attaching here would give the view a
    // parent twice.
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<RegularHolidayUiModel> {
        val binding: ListItemEditHolidayBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_edit_holiday,
            parent,
            false
        )
        return HolidaySettingViewHolder(binding)
    }
}
