/*
 * Backs a RecyclerView list of comments: ListAdapter diffs each submitted list with
 * CommentDiffUtil, onCreateViewHolder inflates one comment row, and onBindViewHolder fills that
 * row and hands it the click callback given to the constructor.
 */
package com.ralrarix.story.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.story.databinding.ListItemStoryDialogCommentBinding
import com.ralrarix.story.dialog.adapter.viewholder.StoryCommentViewHolder
import com.ralrarix.story.model.CommentUiModel

class StoryDialogCommentAdapter(
    private val onClickListener: (item: CommentUiModel, view: View) -> Unit,
) : ListAdapter<CommentUiModel, StoryCommentViewHolder>(CommentDiffUtil()) {

    override fun onBindViewHolder(holder: StoryCommentViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.onBindView(item)
        // The callback is bound again on every bind, so a recycled holder reports the item it now
        // shows.
        holder.onBindListener(item, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryCommentViewHolder {
        val itemBinding = ListItemStoryDialogCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryCommentViewHolder(itemBinding)
    }
}
