/*
 * Holds one story's display data and hand-writes its Parcelable encoding. writeToParcel emits the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two methods must change together. Nullable ints, the boolean and the comment list each carry a
 * presence marker, and every list element carries its own marker too. The two mutable fields are
 * derived at construction and are not encoded.
 */
package com.ralrarix.story.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class StoryUiModel(
    val id: String,
    val mediaUrlList: List<String>?,
    val contents: String?,
    val kind: String?,
    val createdDate: Date?,
    val modifiedDate: Date?,
    val likeCnt: Int?,
    val isLiked: Boolean?,
    val authorId: String?,
    val authorNickname: String?,
    val authorProfileMediaUrl: String?,
    val commentCnt: Int?,
    val comments: List<CommentUiModel?>?
) : Parcelable {
    // Local state, seeded from the server values and not part of the parcel
    var isLikedFlag: Boolean = isLiked ?: false

    /**
     * Starts at 0 when commentCnt is null; like isLikedFlag, any value assigned here is lost after
     * createFromParcel, which re-seeds it from commentCnt.
     */
    var currentCommentCount: Int = commentCnt ?: 0

    /**
     * Each read must mirror the matching write in writeToParcel, because one skipped or reordered
     * read shifts every later field.
     */
    companion object CREATOR : Parcelable.Creator<StoryUiModel> {
        override fun createFromParcel(source: Parcel): StoryUiModel {
            val id = source.readString()!!
            val mediaUrlList = source.createStringArrayList()
            val contents = source.readString()
            val kind = source.readString()
            // readSerializable gives back null when null was written, so the nullable cast keeps a
            // missing date as null.
            val createdDate = source.readSerializable() as Date?
            val modifiedDate = source.readSerializable() as Date?
            // Nullable values are preceded by a 0/1 presence marker
            val likeCnt = if (source.readInt() == 0) null else source.readInt()
            // The boolean is stored as an int after its marker, for example true as 1, 1, false as
            // 1, 0 and null as a single 0.
            val isLiked = if (source.readInt() == 0) null else source.readInt() != 0
            val authorId = source.readString()
            val authorNickname = source.readString()
            val authorProfileMediaUrl = source.readString()
            val commentCnt = if (source.readInt() == 0) null else source.readInt()
            // The list layout is marker, size, then a marker per element, for example [c, null]
            // becomes 1, 2, 1, c's fields, 0.
            val commentList = if (source.readInt() == 0) null else {
                val size = source.readInt()
                ArrayList<CommentUiModel?>(size).apply {
                    repeat(size) {
                        // Reading goes through CommentUiModel's CREATOR while writing calls
                        // writeToParcel on the element, so both must agree on CommentUiModel's
                        // layout.
                        if (source.readInt() == 0) add(null) else add(parcelableCreator<CommentUiModel>().createFromParcel(source))
                    }
                }
            }

            return StoryUiModel(
                id,
                mediaUrlList,
                contents,
                kind,
                createdDate,
                modifiedDate,
                likeCnt,
                isLiked,
                authorId,
                authorNickname,
                authorProfileMediaUrl,
                commentCnt,
                commentList
            )
        }

        override fun newArray(size: Int): Array<StoryUiModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(mediaUrlList)
        dest.writeString(contents)
        dest.writeString(kind)
        dest.writeSerializable(createdDate)
        dest.writeSerializable(modifiedDate)
        if (likeCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeCnt)
        }
        if (isLiked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLiked) { 1 } else { 0 })
        }
        dest.writeString(authorId)
        dest.writeString(authorNickname)
        dest.writeString(authorProfileMediaUrl)

        if (commentCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCnt)
        }
        if (comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(comments.size)
            comments.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
