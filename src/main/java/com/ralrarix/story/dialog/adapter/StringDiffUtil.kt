/*
 * Compares plain string items by value for both checks. A changed string is therefore seen as one
 * item removed and another added, never as an update in place.
 */
package com.ralrarix.story.dialog.adapter

import androidx.recyclerview.widget.DiffUtil

class StringDiffUtil : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
