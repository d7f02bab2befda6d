/*
 * Fills one story row: the date, the nickname and contents as one styled text, the profile image,
 * the like icon and colour, and the comment button's colours and count. onBindView sets the
 * visuals and onBindListener wires clicks. Both run on every bind, so a reused holder always shows
 * and reports the current item.
 */
package com.ralrarix.story.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import com.bumptech.glide.Glide
import com.ralrarix.common.ext.format
import com.ralrarix.designsystem.R
import com.ralrarix.story.databinding.ListItemStoryBinding
import com.ralrarix.story.model.StoryUiModel
import com.ralrarix.story.model.type.CommentType
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.bindingadapter.setImageByUrlToCircleCrop
import com.ralrarix.ui.ext.getColor

class StoryViewHolder(
    private val binding: ListItemStoryBinding
) : BaseViewHolder<StoryUiModel>(binding) {

    companion object {
        /**
         * Year, month and day pattern handed to the format extension for the date text.
         */
        private const val DATE_FORMAT = "yyyy년 MM월 dd일"

    }

    override fun onBindView(item: StoryUiModel) {
        binding.apply {
            tvItemStoryDate.text = item.createdDate?.format(DATE_FORMAT)
            tvItemStoryNicknameContent.text = getNicknameContentsStyledText(
                root.context,
                item.authorNickname,
                item.contents
            )
            ivItemStoryProfile.setImageByUrlToCircleCrop(item.authorProfileMediaUrl)
            // A liked story shows the filled icon tinted Orange700. An unliked one shows the
            // outlined icon tinted White.
            val likeDrawable =
                if (item.isLikedFlag) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outlined
            val likeColor = if (item.isLikedFlag) R.color.Orange700 else R.color.White
            Glide.with(root.context).load(likeDrawable).into(ivItemStoryLike)
            ivItemStoryLike.setColorFilter(getColor(likeColor))
            // A PASSORDER or MANAGER comment switches the comment button colours
            val isPrimaryComment = item.comments?.any {
                it?.commentType == CommentType.PASSORDER ||
                        it?.commentType == CommentType.MANAGER
            } ?: false

            // Primary comments give a Grey500 card with Black text. Otherwise the card is Navy500
            // with White text. A null comment list counts as not primary.
            val commentContainerColor = if (isPrimaryComment) R.color.Grey500 else R.color.Navy500
            val commentTextColor = if (isPrimaryComment) R.color.Black else R.color.White

            cvItemStoryComment.setCardBackgroundColor(getColor(commentContainerColor))
            val orgCommentText = root.context.resources.getString(com.ralrarix.story.R.string.write_comment)
            // The count is appended only when above zero, so 2 gives the label plus "(2)" and 0
            // gives the plain label.
            tvItemStoryComment.text =
                if(item.currentCommentCount > 0) "$orgCommentText(${item.currentCommentCount})" else orgCommentText
            tvItemStoryComment.setTextColor(getColor(commentTextColor))
        }
    }

    /**
     * Builds "nickname contents" with two style ranges split at the nickname length. For "ab" and
     * "hi" the text is "ab hi": 0 to 2 gets Body02 in Black, and 2 to 5 gets Body03 in Grey700,
     * including the space.
     */
    private fun getNicknameContentsStyledText(
        context: Context,
        authorNickname: String?,
        contents: String?
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder("$authorNickname $contents")
        val boldStyle = R.style.Text_Body02
        val boldStyleColor = R.color.Black
        val normalStyle = R.style.Text_Body03
        val normalStyleColor = R.color.Grey700


        // A null nickname has length 0, so both nickname spans are empty and the normal style
        // covers the whole text.
        stringBuilder.setSpan(
            TextAppearanceSpan(context, boldStyle),
            0,
            authorNickname?.length ?: 0,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(getColor(boldStyleColor)),
            0,
            authorNickname?.length ?: 0,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            TextAppearanceSpan(context, normalStyle),
            authorNickname?.length ?: 0,
            stringBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(getColor(normalStyleColor)),
            authorNickname?.length ?: 0,
            stringBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }

    /**
     * The comment card and the like card pass the clicked view to the same callback, so the caller
     * tells the two actions apart by that view.
     */
    override fun onBindListener(
        item: StoryUiModel,
        onClickListener: (item: StoryUiModel, view: View) -> Unit
    ) {
        super.onBindListener(item, onClickListener)
        binding.apply {
            cvItemStoryComment.setOnClickListener { onClickListener.invoke(item, it) }
            cvItemStoryLike.setOnClickListener { onClickListener.invoke(item, it) }
        }
    }
}
