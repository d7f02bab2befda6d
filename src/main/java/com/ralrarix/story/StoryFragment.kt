/*
 * Shows a paged list of stories with pull-to-refresh, like toggling and a comment dialog. The view
 * model's paging flow is fed into the adapter, its UI state is collected to show or hide a loading
 * dialog and apply like results, and the adapter's load states drive the empty view and error
 * toasts. Comment counts come back from the dialog as a fragment result and are patched into the
 * adapter by story id. After the first resume, each later resume refreshes the list.
 */
package com.ralrarix.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.ralrarix.common.ext.toCodePostFixStr
import com.ralrarix.common.ext.toast
import com.ralrarix.story.adapter.StoryAdapter
import com.ralrarix.story.databinding.FragmentStoryBinding
import com.ralrarix.story.dialog.StoryDialog
import com.ralrarix.story.model.StoryUiModel
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.decoration.ContentDistanceDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class StoryFragment : Hilt_StoryFragment<FragmentStoryBinding>() {
    override fun bindingFactory(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentStoryBinding {
        return FragmentStoryBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Item clicks are dispatched by the id of the clicked view: the comment card opens the dialog,
     * the like card asks the view model to toggle the like, and any other id is ignored.
     */
    private val storyAdapter =
        StoryAdapter { storyUiModel, view ->
            when (view.id) {
                R.id.cv_item_story_comment -> {
                    onPostCommentClick(storyUiModel)
                }
                R.id.cv_item_story_like -> {
                    viewModel.changeLikeStatus(storyUiModel)
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }

    private fun onPostCommentClick(storyUiModel: StoryUiModel) {
        val dialog = StoryDialog.newInstance(storyUiModel)
        dialog.show(childFragmentManager, dialog.tag)
        // The listener is set on the dialog itself for the key "result_ok"; if
        // "story_comment_count" is absent, getInt yields 0 and that count is written to the story.
        dialog.setFragmentResultListener("result_ok") { _, bundle ->
            val result = bundle.getInt("story_comment_count")
            storyAdapter.changeCommentCount(storyUiModel.id, result)
        }
    }

    val viewModel: StoryViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag, because the initial submitData already starts
        // loading; later resumes, such as returning from another screen, reload the list.
        if (viewModel.isAlreadyInit) {
            storyAdapter.refresh()
        } else {
            viewModel.setIsAlreadyInitFlag()
        }
    }

    override fun initView() {
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayoutStory.setOnRefreshListener {
            storyAdapter.refresh()
        }
    }

    private fun initRecyclerView() {
        binding.rvStory.apply {
            adapter = storyAdapter
            addItemDecoration(ContentDistanceDecoration(16))
        }
        // The flow is collected only while the view is at least STARTED, and each new PagingData
        // ends the swipe spinner before it is submitted.
        viewModel.storiesPagingFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.swipeRefreshLayoutStory.isRefreshing = false
                storyAdapter.submitData(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            // Collection restarts on every start and is cancelled on stop, so each state emitted
            // while started reaches handleState.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    handleState(it)
                }
            }
        }
        handlePagingState()
    }

    private fun handleState(uiState: StoryUiState) {
        when (uiState) {
            is StoryUiState.Loading -> {
                showLoadingDialog()
            }

            is StoryUiState.ChangeLikeSuccess -> {
                hideLoadingDialog()
                storyAdapter.changeLikeStatus(uiState.storyId, uiState.isLiked)
            }

            is StoryUiState.ChangeLikeFailed -> {
                hideLoadingDialog()
                context?.toast(uiState.errMsg)
            }
        }
    }

    private fun handlePagingState() {
        storyAdapter.addLoadStateListener {
            // Only the source refresh counts as a refresh, so appends and prepends never show the
            // loading dialog. Each refresh also jumps to the top so the reloaded list starts at
            // its first item.
            val isRefresh = it.source.refresh is LoadState.Loading
            if (isRefresh) {
                showLoadingDialog()
                binding.rvStory.scrollToPosition(0)
            } else {
                hideLoadingDialog()
            }

            // The first error is taken in the order prepend, append, refresh.
            val pagingError =
                it.prepend as? LoadState.Error
                    ?: it.append as? LoadState.Error
                        ?: it.refresh as? LoadState.Error

            if (pagingError == null) {
                // With no error, the empty view appears only when appending has reached the end
                // with zero items, such as an empty first page.
                binding.clStoryEmpty.visibility = if (
                    it.append.endOfPaginationReached && storyAdapter.itemCount == 0
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            if (pagingError != null) {
                // On error, items already loaded stay visible, and the empty view is shown only if
                // the adapter holds nothing.
                context?.toast("스토리 로딩에 실패하였습니다.${pagingError.error.toCodePostFixStr()}")
                binding.clStoryEmpty.visibility =
                    if (storyAdapter.itemCount != 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }
}
