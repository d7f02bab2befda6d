/*
 * Binds an image row: Glide loads the row's string into its image view, using the root view's
 * context.
 */
package com.ralrarix.story.dialog.adapter.viewholder

import com.bumptech.glide.Glide
import com.ralrarix.story.databinding.ListItemStoryDialogImgBinding
import com.ralrarix.ui.base.BaseViewHolder

class StoryImageViewHolder(
    private val binding: ListItemStoryDialogImgBinding
) : BaseViewHolder<String>(binding) {

    override fun onBindView(item: String) {
        Glide.with(binding.root.context).load(item).into(binding.ivItemStoryDialogImg)
    }
}
