/*
 * Lets a RecyclerView list diff stories. The id decides whether two entries are the same story,
 * and StoryUiModel's equals decides whether that story needs rebinding.
 */
package com.ralrarix.story.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.story.model.StoryUiModel

class StoryDiffUtil : DiffUtil.ItemCallback<StoryUiModel>() {

    override fun areItemsTheSame(oldItem: StoryUiModel, newItem: StoryUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only called for items whose ids already match.
     */
    override fun areContentsTheSame(oldItem: StoryUiModel, newItem: StoryUiModel): Boolean {
        return oldItem == newItem
    }
}
