/*
 * Holds one comment in the form the UI reads. Parcelize generates the Parcelable code, so it can
 * be put in a Bundle. Only id, commentType and isMine are non-null.
 */
package com.ralrarix.story.model

import android.os.Parcelable

import com.ralrarix.story.model.type.CommentType

import kotlinx.parcelize.Parcelize

import java.util.Date

@Parcelize
data class CommentUiModel(
    val id: String,
    val contents: String?,
    val commentType: CommentType,
    val createdDate: Date?,
    val modifiedDate: Date?,
    val likeCnt: Int?,
    val isLiked: Boolean?,
    val authorId: String?,
    val authorNickname: String?,
    val authorProfileMediaUrl: String?,
    val isMine: Boolean
) : Parcelable
