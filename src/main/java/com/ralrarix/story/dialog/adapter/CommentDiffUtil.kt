/*
 * Lets a list adapter tell which comment rows moved or changed. Rows match by id, and a matched
 * row is redrawn only when the two CommentUiModel values are not equal.
 */
package com.ralrarix.story.dialog.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.story.model.CommentUiModel

class CommentDiffUtil : DiffUtil.ItemCallback<CommentUiModel>() {

    override fun areItemsTheSame(oldItem: CommentUiModel, newItem: CommentUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only called for items whose ids already match.
     */
    override fun areContentsTheSame(oldItem: CommentUiModel, newItem: CommentUiModel): Boolean {
        return oldItem == newItem
    }
}
