/*
 * Binds a list of items of mixed view types to a RecyclerView. Diffing uses the item id plus a
 * content check supplied by the caller, and each holder gets the item and the click callback.
 */
package com.ralrarix.ui.adapter.multi

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.ui.base.BaseViewHolder

abstract class MultiTypeAdapter<M : MultiTypeItem> constructor(
    private val onClickListener: (M, View) -> Unit,
    checkContentDiff: (M, M) -> Boolean
) : ListAdapter<M, BaseViewHolder<M>>(MultiTypeDiffUtil(checkContentDiff)) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The view type is the ordinal of the item's enum, so a subclass creating holders must map
     * ordinals back to layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<M>, position: Int) {
        // Binding sets the content first and the listeners second.
        val item = currentList[position] as? M ?: return
        holder.onBindView(item)
        holder.onBindListener(item, onClickListener)
    }
}
