/*
 * Shows paged stories in a list, binding each loaded item through StoryViewHolder and sending
 * comment and like clicks to one callback given by the caller. changeLikeStatus and
 * changeCommentCount update a loaded item in place and rebind its row, without submitting new
 * paging data.
 */
package com.ralrarix.story.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ralrarix.story.adapter.viewholder.StoryViewHolder
import com.ralrarix.story.databinding.ListItemStoryBinding
import com.ralrarix.story.model.StoryUiModel
import com.ralrarix.ui.base.BaseViewHolder

class StoryAdapter(
    private val onClickListener: (StoryUiModel, View) -> Unit
) : PagingDataAdapter<StoryUiModel, BaseViewHolder<StoryUiModel>>(StoryDiffUtil()) {
    /**
     * Placeholder positions return null from getItem, so the holder is left without a bind or
     * listeners.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<StoryUiModel>, position: Int) {
        val item = getItem(position) ?: return
        holder.onBindView(item)
        holder.onBindListener(item, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StoryUiModel> {
        val binding = ListItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(binding)
    }

    /**
     * Finds the first loaded item with this id and sets its flag on that object; if the id is not
     * loaded, indexOfFirst gives -1 and nothing changes. notifyItemChanged makes onBindViewHolder
     * redraw the row.
     */
    fun changeLikeStatus(storyId: String, isLiked: Boolean) {
        val targetPosition = snapshot().indexOfFirst { it?.id == storyId }
        if (targetPosition < 0) return
        snapshot()[targetPosition]?.isLikedFlag = isLiked
        notifyItemChanged(targetPosition)
    }

    /**
     * Works like changeLikeStatus: a count of 3 shows as the write-comment text followed by "(3)"
     * once rebound.
     */
    fun changeCommentCount(storyId: String, commentCount: Int) {
        val targetPosition = snapshot().indexOfFirst { it?.id == storyId }
        if (targetPosition < 0) return
        snapshot()[targetPosition]?.currentCommentCount = commentCount
        notifyItemChanged(targetPosition)
    }
}
