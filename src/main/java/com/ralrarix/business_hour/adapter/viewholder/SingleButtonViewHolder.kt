/*
 * Shows a single titled row whose whole surface acts as one button, sending its item to the click
 * callback.
 */
package com.ralrarix.business_hour.adapter.viewholder

import android.view.View

import com.ralrarix.business_hour.databinding.ListItemSingleButtonBinding
import com.ralrarix.business_hour.model.common.SingleButtonUiModel
import com.ralrarix.ui.base.BaseViewHolder

class SingleButtonViewHolder(
    private val binding: ListItemSingleButtonBinding
) : BaseViewHolder<SingleButtonUiModel>(binding) {

    override fun onBindView(item: SingleButtonUiModel) {
        binding.txtTitle.text = item.title
    }

    override fun onBindListener(
        item: SingleButtonUiModel,
        onClickListener: (SingleButtonUiModel, View) -> Unit
    ) {
        super.onBindListener(item, onClickListener)
        // The listener is set on the root view, so a tap anywhere in the row fires the callback
        // with the root as the view.
        binding.root.setOnClickListener {
            onClickListener(item, it)
        }
    }
}
