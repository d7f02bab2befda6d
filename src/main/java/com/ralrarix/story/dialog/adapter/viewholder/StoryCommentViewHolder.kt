/*
 * Fills one comment row: it loads the author's profile image, picks the nickname text and color by
 * comment type, colors the first mention in the contents, shows a relative creation time, and
 * shows the delete icon only for the user's own comments. Clicking the delete icon sends the item
 * and the clicked view to the adapter's callback.
 */
package com.ralrarix.story.dialog.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.ralrarix.common.ext.calculateDateDiffToStr
import com.ralrarix.common.util.DateUtil
import com.ralrarix.designsystem.R
import com.ralrarix.story.databinding.ListItemStoryDialogCommentBinding
import com.ralrarix.story.model.CommentUiModel
import com.ralrarix.story.model.type.CommentType
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.ext.getColor

class StoryCommentViewHolder(
    private val binding: ListItemStoryDialogCommentBinding
) : BaseViewHolder<CommentUiModel>(binding) {

    override fun onBindView(item: CommentUiModel) {
        Glide.with(binding.root.context).load(item.authorProfileMediaUrl)
            .into(binding.ivStoryDialogCommentProfile)
        // Only USER comments show the author's nickname; every other type shows its shownName.
        binding.tvStoryDialogCommentNickname.text = when (item.commentType) {
            CommentType.USER -> item.authorNickname
            else -> item.commentType.shownName
        }
        binding.tvStoryDialogCommentNickname.setTextColor(
            getColor(
                when (item.commentType) {
                    CommentType.USER -> R.color.Navy500
                    CommentType.PASSORDER -> R.color.Orange600
                    CommentType.MANAGER -> R.color.Black
                    CommentType.UNKNOWN -> R.color.Black
                }
            )
        )

        binding.tvStoryDialogCommentContent.text =
            getMentionColoredText(item.contents) ?: item.contents

        item.createdDate?.let {
            binding.tvStoryDialogCommentDate.text =
                DateUtil.currentTime().calculateDateDiffToStr(it)
        }

        binding.ivStoryDialogCommentDelete.isVisible = item.isMine
    }

    // Colors the mention that runs from the first "@" up to the next space (or the end)
    private fun getMentionColoredText(contents: String?): SpannableStringBuilder? {
        val mentionStartIdx = contents?.indexOf("@")
        return if (mentionStartIdx != null && contents != null) {
            val mentionEndIdx = contents.indexOf(" ", mentionStartIdx).let {
                if (it == -1) contents.count() else it
            }
            SpannableStringBuilder(contents).apply {
                // For "hi @kim there" the start is 3 and the next space is 7, so "@kim" (3 to 6)
                // is colored. With no "@" the start is -1, the check fails and the text comes back
                // uncolored.
                if ((0..mentionEndIdx).contains(mentionStartIdx)) setSpan(
                    ForegroundColorSpan(getColor(R.color.Black)),
                    mentionStartIdx,
                    mentionEndIdx,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Reached only when contents is null, and the caller then falls back to contents.
            null
        }
    }

    override fun onBindListener(
        item: CommentUiModel,
        onClickListener: (item: CommentUiModel, view: View) -> Unit
    ) {
        super.onBindListener(item, onClickListener)
        // Each bind replaces the delete icon's listener, so the click reports the item currently
        // bound.
        binding.ivStoryDialogCommentDelete.setOnClickListener {
            onClickListener(item, it)
        }
    }
}
