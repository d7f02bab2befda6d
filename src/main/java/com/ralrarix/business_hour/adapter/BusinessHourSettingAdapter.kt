/*
 * Adapts business-hour settings items into a list with several row types. The adapter turns each
 * row's int view type back into a BusinessHourViewType and hands it to BusinessHourMapper to build
 * the holder.
 */
package com.ralrarix.business_hour.adapter

import android.view.View
import android.view.ViewGroup
import com.ralrarix.business_hour.adapter.mapper.BusinessHourMapper
import com.ralrarix.business_hour.model.business.BusinessHourItem
import com.ralrarix.business_hour.model.business.BusinessHourViewType
import com.ralrarix.ui.adapter.multi.MultiTypeAdapter
import com.ralrarix.ui.base.BaseViewHolder

/**
 * An old and a new item count as the same content when they are equal.
 */
internal class BusinessHourSettingAdapter(
    onClickListener: (BusinessHourItem, View) -> Unit,
) : MultiTypeAdapter<BusinessHourItem>(onClickListener, { old, new ->
    old == new
}) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<BusinessHourItem> {
        // viewType is used as an index into the enum entries, so any value outside 0 until the
        // entry count throws here.
        val type = BusinessHourViewType.values()[viewType]
        return BusinessHourMapper.mapper(type, parent)
    }
}
