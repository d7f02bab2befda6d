/*
 * Exercises the story tab against the test server by hosting StoryFragment in AlarmActivity's
 * content container. Each test signs in first. The cleanup after it removes any stories the test
 * added, and deletes every comment on the two seeded stories except the seeded one, so the next
 * test sees the starting data. Cards are reached by finding a story's position in the paging
 * snapshot, scrolling there and running a layout pass. Likes and comments are checked both on the
 * server's data and on the adapter's items.
 */
package com.ralrarix.story

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ralrarix.alarm.AlarmActivity
import com.ralrarix.business_hour.BusinessHourTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.call
import com.ralrarix.business_hour.BusinessHourTestSupport.click
import com.syledex.passorder_boss.main.MainTestSupport.fromGraph
import com.ralrarix.business_hour.BusinessHourTestSupport.layout
import com.ralrarix.business_hour.BusinessHourTestSupport.waitFor
import com.ralrarix.domain.repository.StoryRepository
import com.ralrarix.story.adapter.StoryAdapter
import com.ralrarix.story.dialog.CommentDeleteDialog
import com.ralrarix.story.dialog.StoryDialog
import com.syledex.passorder_boss.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The story tab against the stubs/ server. MainActivity's pager hosts StoryFragment as a
 * plain page; the shell is not in this build, so another Hilt activity of the app hosts it the same way.
 */
@RunWith(RobolectricTestRunner::class)
class StoryJobsTest {
    /**
     * The signed-in account's id as it appears in a story's _likes after a like.
     */
    private val owner = "a1000000-0000-4000-8000-000000000001"
    /**
     * The two stories the server data starts with. Both tests expect exactly these when nothing is
     * added.
     */
    private val firstStory = "z1000000-0000-4000-8000-000000000001"
    private val secondStory = "z1000000-0000-4000-8000-000000000002"
    /**
     * Ids from addStories, for the cleanup to remove. It stays empty in tests that add none, so
     * the cleanup removes nothing.
     */
    private var added = emptyList<String>()
    /**
     * Set by openFeed. The feed test pauses and resumes it to trigger the refresh.
     */
    private lateinit var host: ActivityController<AlarmActivity>

    @Before
    fun signIn() = BusinessHourTestSupport.signIn()

    @After
    fun cleanUp() {
        TestBackend.server.removeStories(added)
        // The comment seeded on the server is kept, so StoryDialog's first load still finds
        // exactly one.
        val seeded = "zc100000-0000-4000-8000-000000000001"
        for (story in listOf(firstStory, secondStory)) {
            // Deletion goes through the app's repository, so it uses the signed-in session.
            // Results are not checked.
            serverStory(story).getAsJsonArray("comments").map { it.asJsonObject.get("identifier").asString }
                .filter { it != seeded }
                .forEach { call { fromGraph(StoryRepository::class.java).deleteComment(story, it) } }
        }
    }

    private fun openFeed(): StoryFragment {
        host = Robolectric.buildActivity(AlarmActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AlarmActivity::class.java)).setup()
        val fragment = StoryFragment()
        // commitNow runs the transaction at once, so the fragment's binding and list exist when
        // openFeed returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun adapter(fragment: StoryFragment) = fragment.binding.rvStory.adapter as StoryAdapter

    private fun card(fragment: StoryFragment, storyId: String, id: Int): View {
        val list = fragment.binding.rvStory
        // indexOfFirst returns -1 for a story not loaded yet, and the !! on the view holder then
        // throws.
        val position = adapter(fragment).snapshot().indexOfFirst { it?.id == storyId }
        list.scrollToPosition(position)
        // Scrolling only requests a position. The layout pass creates the holder that
        // findViewHolderForAdapterPosition returns.
        layout(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun feedPagesIn_likeAndUnlikeReachTheServer_refreshOnResume() {
        // 11 added stories plus the 2 seeded ones make the 13 items the feed must load, which the
        // wait's label counts as two pages.
        added = TestBackend.server.addStories(MainStore.ID, "박손님", *Array(11) { "새 스토리 $it" })
        val fragment = openFeed()
        waitFor("two pages of stories") { adapter(fragment).itemCount == 13 }
        // Compared as sets, because only which stories loaded matters, not their order.
        assertEquals((added + listOf(firstStory, secondStory)).toSet(), adapter(fragment).snapshot().map { it?.id }.toSet())

        click(card(fragment, secondStory, R.id.cv_item_story_like))
        waitFor("the like on the server") { likes(secondStory).contains(owner) }
        waitFor("the like on the card") { adapter(fragment).snapshot().first { it?.id == secondStory }!!.isLikedFlag }
        // A second tap on the same card unlikes, so the like state toggles per tap.
        click(card(fragment, secondStory, R.id.cv_item_story_like))
        waitFor("the unlike on the server") { !likes(secondStory).contains(owner) }

        // someone comments meanwhile: the count shows after the screen comes back
        call { fromGraph(StoryRepository::class.java).postComment(secondStory, "감사합니다") }.getOrThrow()
        // The stop and restart drive the fragment through its lifecycle. The refresh on resume
        // must then show the new count of 1.
        host.pause().stop()
        host.start().resume()
        // firstOrNull tolerates the snapshot being empty while the feed reloads.
        waitFor("the refreshed count") { adapter(fragment).snapshot().firstOrNull { it?.id == secondStory }?.currentCommentCount == 1 }
    }

    @Test
    fun storyDialog_commentsLoad_emptyRefused_postAndDeleteOwnComment() {
        val fragment = openFeed()
        waitFor("the stories") { adapter(fragment).itemCount == 2 }
        click(card(fragment, firstStory, R.id.cv_item_story_comment))
        // The comment icon opens StoryDialog in the fragment's child fragment manager, and there
        // must be exactly one.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<StoryDialog>().single()
        val comments = dialog.requireView().findViewById<RecyclerView>(R.id.rv_story_dialog_comment)!!
        // One comment, the seeded one, as the cleanup leaves it.
        waitFor("the comments") { comments.adapter!!.itemCount == 1 }
        assertEquals("김고객", dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_story_dialog_nickname)!!.text.toString())

        val field = dialog.requireView().findViewById<android.widget.EditText>(R.id.et_story_dialog_comment)!!
        val post = dialog.requireView().findViewById<View>(R.id.btn_story_dialog_post_comment)!!
        // The field is still empty here, so the post is refused with a toast and nothing reaches
        // the server.
        click(post)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "댓글 내용을 입력해주세요." }
        for (text in listOf("맛있게 드세요", "또 오세요")) {
            field.setText(text)
            click(post)
            waitFor("\"$text\" on the server") { serverStory(firstStory).getAsJsonArray("comments").any { it.asJsonObject.get("contents").asString == text } }
        }
        // Three is the seeded comment plus the two posted. The field must be cleared after a
        // successful post.
        waitFor("three comments shown and the field cleared") { comments.adapter!!.itemCount == 3 && field.text.isEmpty() }

        // delete "맛있게 드세요" (the second row): the confirmation dialog first
        layout(comments)
        click(comments.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_story_dialog_comment_delete)!!)
        // The confirmation is looked up by its tag in StoryDialog's own child fragment manager.
        val confirm = dialog.childFragmentManager.findFragmentByTag("CommentDeleteDialog") as CommentDeleteDialog
        click(confirm.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnConfirm)!!)
        waitFor("the deletion") { serverStory(firstStory).getAsJsonArray("comments").none { it.asJsonObject.get("contents").asString == "맛있게 드세요" } }

        waitFor("two comments shown") { comments.adapter!!.itemCount == 2 }
        click(dialog.requireView().findViewById<View>(R.id.iv_story_dialog_close)!!)
        // Closing the dialog must bring the feed's count to the two comments left: the seeded one
        // and "또 오세요".
        waitFor("the feed's count") { adapter(fragment).snapshot().first { it?.id == firstStory }!!.currentCommentCount == 2 }
    }

    /**
     * The store the added stories are posted to.
     */
    private object MainStore { const val ID = "s1000000-0000-4000-8000-000000000001" }

    private fun serverStory(id: String): JsonObject =
        TestBackend.server.data().getAsJsonArray("stories").map { it.asJsonObject }.first { it.get("identifier").asString == id }

    /**
     * The user ids that liked the story, read from the server's _likes array.
     */
    private fun likes(id: String) = serverStory(id).getAsJsonArray("_likes").map { it.asString }
}
