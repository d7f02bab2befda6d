/*
 * Maps each BusinessHourViewType to the view holder that draws it, inflating that holder's
 * generated binding into the given parent. BusinessHourSettingAdapter calls it whenever the list
 * needs a new row, so each enum entry, binding class and holder class stay paired here. The when
 * has one branch per enum entry and no else branch.
 */
package com.ralrarix.business_hour.adapter.mapper

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrarix.business_hour.adapter.viewholder.SingleButtonViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessDividerViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessHourInfoViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessHourNoneSelectedHourOrDayViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessHourTitleViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessSelectedHourOrDayViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessSubtitleViewHolder
import com.ralrarix.business_hour.adapter.viewholder.business.BusinessTitleViewHolder
import com.ralrarix.business_hour.databinding.ListItemBusinessDividerBinding
import com.ralrarix.business_hour.databinding.ListItemBusinessHourInfoBinding
import com.ralrarix.business_hour.databinding.ListItemBusinessHourTitleBinding
import com.ralrarix.business_hour.databinding.ListItemBusinessNoneSelectedHourOrDayBinding
import com.ralrarix.business_hour.databinding.ListItemBusinessSelectedHourOrDayBinding
import com.ralrarix.business_hour.databinding.ListItemBusinessSubtitleBinding
import com.ralrarix.business_hour.databinding.ListItemBusinessTitleBinding
import com.ralrarix.business_hour.databinding.ListItemSingleButtonBinding
import com.ralrarix.business_hour.model.business.BusinessHourItem
import com.ralrarix.business_hour.model.business.BusinessHourViewType
import com.ralrarix.ui.base.BaseViewHolder

internal object BusinessHourMapper {

    /**
     * A new binding and holder are built on every call, with no caching. The caller has already
     * turned the int view type back into the enum.
     */
    fun mapper(viewType: BusinessHourViewType, parent: ViewGroup): BaseViewHolder<BusinessHourItem> {
        // With no else branch, the when must cover every enum entry, so adding an entry fails to
        // compile until it gets a branch. The whole result is cast to
        // BaseViewHolder<BusinessHourItem>; type arguments are erased at runtime, so the cast does
        // not check that a holder's item type matches.
        return when (viewType) {
            // Every branch inflates with the parent's context and attachToRoot false. The parent
            // only supplies layout params, and the RecyclerView adds the view.
            BusinessHourViewType.BUSINESS_HOUR_TITLE -> {
                BusinessHourTitleViewHolder(
                    ListItemBusinessHourTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            BusinessHourViewType.TITLE -> {
                BusinessTitleViewHolder(
                    ListItemBusinessTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            BusinessHourViewType.SUBTITLE -> {
                BusinessSubtitleViewHolder(
                    ListItemBusinessSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            // Unselected and selected hour-or-day rows use separate layouts and holders, so each
            // state has its own view type.
            BusinessHourViewType.NONE_SELECTED_HOUR_OR_DAY -> {
                BusinessHourNoneSelectedHourOrDayViewHolder(
                    ListItemBusinessNoneSelectedHourOrDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            BusinessHourViewType.SELECTED_HOUR_OR_DAY -> {
                BusinessSelectedHourOrDayViewHolder(
                    ListItemBusinessSelectedHourOrDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            BusinessHourViewType.DIVIDER -> {
                BusinessDividerViewHolder(
                    ListItemBusinessDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            // This holder comes from the shared viewholder package rather than the business
            // subpackage, but it is built the same way.
            BusinessHourViewType.SINGLE_BUTTON -> {
                SingleButtonViewHolder(
                    ListItemSingleButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            BusinessHourViewType.BUSINESS_HOUR_INFO -> {
                BusinessHourInfoViewHolder(
                    ListItemBusinessHourInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        } as BaseViewHolder<BusinessHourItem>
    }
}
