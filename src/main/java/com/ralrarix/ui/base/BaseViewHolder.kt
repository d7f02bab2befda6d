/*
 * Base RecyclerView holder built from a view binding. Subclasses must fill in the content in
 * onBindView and may attach click handling in onBindListener.
 */
package com.ralrarix.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base view holder
 */
abstract class BaseViewHolder<E>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
        private var lastClickedTime = 0L

    abstract fun onBindView(item: E)

    open fun onBindListener(item: E, onClickListener: (E, View) -> Unit) {}
}
