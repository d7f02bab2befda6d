/*
 * Adapter for lists with a single view type. The viewType argument is always ignored, and holder
 * creation goes to a factory that takes only the parent.
 */
package com.ralrarix.ui.adapter.single

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.ui.base.BaseViewHolder

abstract class SingleTypeAdapter<M : SingleTypeItem> constructor(
    private val onClickListener: (M, View) -> Unit,
    checkContentDiff: (M, M) -> Boolean
) : ListAdapter<M, BaseViewHolder<M>>(SingleTypeDiffUtil(checkContentDiff)) {

    /**
     * Subclasses implement this instead of the two-argument version.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<M>

    override fun onBindViewHolder(holder: BaseViewHolder<M>, position: Int) {
        // The item comes from the current list, and binding sets its content before its listeners.
        val item = currentList[position] as? M ?: return
        holder.onBindView(item)
        holder.onBindListener(item, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<M> {
        return onCreateViewHolder(parent)
    }
}
