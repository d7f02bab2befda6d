/*
 * Tells ListAdapter which items are the same entry by comparing their ids. The content comparison
 * is passed on to the supplied function.
 */
package com.ralrarix.ui.adapter.single

import androidx.recyclerview.widget.DiffUtil

class SingleTypeDiffUtil<M : SingleTypeItem> constructor(
    private val checkContentDiff: (M, M) -> Boolean
) : DiffUtil.ItemCallback<M>() {

    /**
     * Two items whose ids are both null count as the same item.
     */
    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean {
        return checkContentDiff(oldItem, newItem)
    }
}
