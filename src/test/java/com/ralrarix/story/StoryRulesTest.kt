/*
 * Tests two rules without a server. StoryPagingSource is driven with a fake loader that records
 * every page and size it is asked for, and its keys show that a full page of 10 leads on while a
 * shorter page ends the feed. StoryCommentViewHolder is bound twice on the same inflated row,
 * checking the shown name, the mention colouring and the delete icon for both comment kinds.
 */
package com.ralrarix.story

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.ralrarix.data.model.story.StoryData
import com.ralrarix.data.repository.StoryPagingSource
import com.ralrarix.story.databinding.ListItemStoryDialogCommentBinding
import com.ralrarix.story.dialog.adapter.viewholder.StoryCommentViewHolder
import com.ralrarix.story.model.CommentUiModel
import com.ralrarix.story.model.type.CommentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paging of the feed and how a comment row shows its author and mention. */
@RunWith(RobolectricTestRunner::class)
class StoryRulesTest {

    /**
     * A minimal StoryData whose first and third arguments carry n. Every other argument is null,
     * zero or false.
     */
    private fun story(n: Int) = StoryData("s$n", null, "c$n", null, null, null, 0, false, null, null, null, 0, null)

    @Test
    fun paging_aFullPageHasANextPage_aShortPageEnds_aFailureIsAnError() = runBlocking {
        val asked = mutableListOf<Pair<Int, Int>>()
        // Page 1 returns a full page of 10, page 3 fails, and any other page returns 4.
        val source = StoryPagingSource { page, size ->
            asked += page to size
            if (page == 3) Result.failure(IllegalStateException("down")) else Result.success((1..(if (page == 1) 10 else 4)).map(::story))
        }
        // The 30 passed as the load size is ignored by the source, as the recorded size of 10 on
        // every call shows.
        fun params(key: Int?) = PagingSource.LoadParams.Append(key ?: 1, 30, false)

        val first = source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page
        // A refresh with a null key loads page 1. Ten items fill the page, so the next key is 2
        // and there is no previous key.
        assertEquals(null to 2, first.prevKey to first.nextKey)
        val second = source.load(params(2)) as PagingSource.LoadResult.Page
        // Four items are fewer than 10, so page 2 has no next key. Its previous key is 1.
        assertEquals(1 to null, second.prevKey to second.nextKey)
        // A failed loader result becomes LoadResult.Error rather than an exception.
        assertTrue(source.load(params(3)) is PagingSource.LoadResult.Error)
        // Each load asked for exactly one page, in order, always with size 10.
        assertEquals(listOf(1 to 10, 2 to 10, 3 to 10), asked)
    }

    @Test
    fun commentRow_showsTheKindsName_colorsTheMention_deleteOnlyForOwnComments() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val binding = ListItemStoryDialogCommentBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val holder = StoryCommentViewHolder(binding)
        fun comment(type: CommentType, contents: String, mine: Boolean) =
            CommentUiModel("c", contents, type, null, null, 0, false, "u", "김고객", null, mine)

        // A PASSORDER comment shows a fixed team name instead of the model's nickname. Only the
        // "@kim" mention gets one ForegroundColorSpan, and the delete icon is hidden because the
        // comment is not mine.
        holder.onBindView(comment(CommentType.PASSORDER, "hi @kim ok", false))
        assertEquals("고객지원팀", binding.tvStoryDialogCommentNickname.text.toString())
        val text = binding.tvStoryDialogCommentContent.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("@kim", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        assertFalse(binding.ivStoryDialogCommentDelete.isVisible)

        // Rebinding the same holder also checks that the previous span and hidden icon do not
        // carry over.
        holder.onBindView(comment(CommentType.USER, "no mention", true))
        assertEquals("김고객", binding.tvStoryDialogCommentNickname.text.toString())
        // "no mention" is 10 characters long, so the span search covers the whole text.
        assertTrue((binding.tvStoryDialogCommentContent.text as Spanned).getSpans(0, 10, ForegroundColorSpan::class.java).isEmpty())
        assertTrue(binding.ivStoryDialogCommentDelete.isVisible)
    }
}
