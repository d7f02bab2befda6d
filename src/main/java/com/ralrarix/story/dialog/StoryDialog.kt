/*
 * A dialog fragment shows a story's images and comments and lets the user post or delete comments
 * through StoryDialogViewModel. initView sets the dialog's size and adapters, bindView routes the
 * close button, the post button and the keyboard send action, and observe feeds the view model's
 * flows into the two adapters and turns uiState into a loading dialog or a toast. A layout-change
 * listener on the info container scrolls to the bottom and may open the keyboard whenever that
 * container grows. On dismiss, if comments changed, the new comment count is sent back as a
 * fragment result.
 */
package com.ralrarix.story.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrarix.common.ext.toast
import com.ralrarix.designsystem.ext.requestFocusAndShowKeyboard
import com.ralrarix.story.R
import com.ralrarix.story.databinding.DialogStoryBinding
import com.ralrarix.story.dialog.adapter.StoryDialogCommentAdapter
import com.ralrarix.story.dialog.adapter.StoryDialogImageAdapter
import com.ralrarix.story.model.StoryUiModel
import com.ralrarix.ui.base.BaseDialogFragment
import com.ralrarix.ui.decoration.ContentDistanceDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class StoryDialog : Hilt_StoryDialog<DialogStoryBinding>(), View.OnLayoutChangeListener {

    private val viewModel by viewModels<StoryDialogViewModel>()

    private val imageAdapter = StoryDialogImageAdapter()
    /**
     * Only a tap on the delete icon of a comment does anything; it opens a confirmation dialog,
     * and deleteComment runs only when the user confirms.
     */
    private val commentAdapter = StoryDialogCommentAdapter() { comment, view ->
        if (view.id == R.id.iv_story_dialog_comment_delete) {
            CommentDeleteDialog()
                .setConfirmButton {
                    viewModel.deleteComment(comment.id)
                }
                .setTitle("댓글 삭제 알림")
                .show(childFragmentManager, "CommentDeleteDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data-binding variable so layout expressions can use
        // it.
        binding.viewModel = viewModel
    }

    override fun bindingFactory(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): DialogStoryBinding = DialogStoryBinding.inflate(layoutInflater, container, false)


    override fun bindView() {
        super.bindView()
        binding.ivStoryDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnStoryDialogPostComment.setOnClickListener {
            viewModel.postComment()
        }

        // Every editor action returns true, so the action is always consumed, but only the send
        // action posts the comment.
        binding.etStoryDialogComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_OPTION) {
                viewModel.postComment()
                true
            } else {
                true
            }
        }
    }

    override fun initView() {
        super.initView()
        setDialogCornerRadius(10)
        // Landscape gets a taller dialog because the screen is shorter: 80 percent of the height
        // instead of 50.
        val screenOrientation = resources.configuration.orientation
        setDialogLayoutPercent(
            heightPercent = if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) 80f
            else 50f
        )
        binding.etStoryDialogComment.imeOptions = IME_OPTION
        binding.rvStoryDialogImg.adapter = imageAdapter
        binding.rvStoryDialogComment.adapter = commentAdapter
        binding.rvStoryDialogComment.addItemDecoration(ContentDistanceDecoration(4))
        // Registered here and removed in onDismiss, so the listener lives only as long as the
        // dialog is shown.
        binding.layoutStoryInfoContainer.addOnLayoutChangeListener(this)
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle pauses collection while the view is below STARTED and resumes it
        // afterwards, so adapters are not updated while the view is stopped.
        viewModel.storyImgUrls.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { imageAdapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.comments.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { commentAdapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the fragment returns to STARTED, so the current
                // state is handled again after a stop.
                viewModel.uiState.collect {
                    handleState(uiState = it)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.layoutStoryInfoContainer.removeOnLayoutChangeListener(this)
        // The result is sent only when comments changed; if the comment list is null the count
        // sent is 0.
        if (viewModel.isCommentsChanged) {
            setFragmentResult(
                "result_ok", bundleOf(
                    "story_comment_count" to (viewModel.comments.value?.size ?: 0)
                )
            )
        }
    }

    fun handleState(uiState: StoryDialogUiState) {
        // All three success states only hide the loading dialog, because the lists themselves
        // arrive through the storyImgUrls and comments flows.
        when (uiState) {
            is StoryDialogUiState.Loading -> {
                showLoadingDialog()
            }

            is StoryDialogUiState.Success.GetCommentsSuccess,
            is StoryDialogUiState.Success.PostCommentSuccess,
            is StoryDialogUiState.Success.DeleteCommentSuccess -> {
                hideLoadingDialog()
            }


            is StoryDialogUiState.Failed -> {
                hideLoadingDialog()
                requireContext().toast(uiState.errMsg)
            }
        }
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only growth of the bottom edge reacts, for example bottom moving from 400 to 600; a
        // shrinking or unchanged layout is ignored.
        if (oldBottom < bottom) { // 레이아웃 하단이 확장되었을 때
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits 100 ms before scrolling so the grown layout has time to settle.
                delay(100)
                binding.scrollViewStoryDialog.fullScroll(View.FOCUS_DOWN)
                // Focus and keyboard open only when comments have loaded and none has been posted
                // or deleted yet.
                if (viewModel.comments.value != null && !viewModel.isCommentsChanged) {
                    binding.etStoryDialogComment.requestFocusAndShowKeyboard()
                }
            }
        }
    }

    companion object {
        fun newInstance(storyUiModel: StoryUiModel): StoryDialog {
            val args = Bundle()
            // The story travels in the arguments under the key "story".
            args.putParcelable("story", storyUiModel)

            val fragment = StoryDialog()
            fragment.arguments = args

            return fragment
        }

        /**
         * The same constant sets the field's imeOptions and is checked in the editor action
         * listener, so the keyboard button and the handled action stay the same.
         */
        private const val IME_OPTION = EditorInfo.IME_ACTION_SEND
    }
}
