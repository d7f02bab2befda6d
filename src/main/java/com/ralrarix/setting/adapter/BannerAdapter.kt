/*
 * Adapter for banner rows: it inflates ItemBannerBinding into a BannerViewHolder and hands
 * SingleTypeAdapter the click callback and a data-class equality check.
 */
package com.ralrarix.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrarix.setting.databinding.ItemBannerBinding
import com.ralrarix.setting.model.BannerUiModel
import com.ralrarix.setting.viewholder.BannerViewHolder
import com.ralrarix.ui.adapter.single.SingleTypeAdapter
import com.ralrarix.ui.base.BaseViewHolder

class BannerAdapter(
    onClickBanner: (BannerUiModel, View) -> Unit
) : SingleTypeAdapter<BannerUiModel>(
    onClickBanner,
    { old, new -> old == new }
) {
    // attachToParent is false, so parent only supplies layout parameters and the view is not added
    // to it here.
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BannerUiModel> {
        return BannerViewHolder(
            ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
