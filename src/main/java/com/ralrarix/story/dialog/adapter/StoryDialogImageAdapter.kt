/*
 * Shows a list of image strings, one inflated row per entry. ListAdapter diffs submitted lists
 * with StringDiffUtil, and each bind passes the string to StoryImageViewHolder, which loads it.
 */
package com.ralrarix.story.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.story.databinding.ListItemStoryDialogImgBinding
import com.ralrarix.story.dialog.adapter.viewholder.StoryImageViewHolder

class StoryDialogImageAdapter : ListAdapter<String, StoryImageViewHolder>(StringDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryImageViewHolder {
        val itemBinding = ListItemStoryDialogImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryImageViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StoryImageViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.onBindView(item)
    }
}
