/*
 * Backs a story detail dialog: it fills read-only text and image flows from the story passed in
 * saved state, loads that story's comments, and posts or deletes comments through use cases. Every
 * network step reports progress on one shared uiState flow, which replays its last value. After a
 * post or delete succeeds, the comment list is fetched again and the flag isCommentsChanged is
 * set. The commentToPost flow is written from outside, and postComment reads it.
 */
package com.ralrarix.story.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.toCodePostFixStr
import com.ralrarix.domain.usecase.story.DeleteCommentUseCase
import com.ralrarix.domain.usecase.story.GetCommentsUseCase
import com.ralrarix.domain.usecase.story.PostCommentUseCase
import com.ralrarix.story.model.CommentUiModel
import com.ralrarix.story.model.StoryUiModel
import com.ralrarix.story.model.toUiModel
import com.ralrarix.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoryDialogViewModel @Inject constructor(
    private val getCommentsUseCase: GetCommentsUseCase,
    private val postCommentsUseCase: PostCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val DATE_FORMAT = "yyyy년 MM월 dd일"
    }

    /**
     * This is set to true after any successful post or delete, and nothing in this class resets
     * it.
     */
    var isCommentsChanged = false
        private set

    /**
     * This comes from the "story" key and may be null. With no story, getComments sets an empty
     * list, while postComment and deleteComment stop right after emitting Loading.
     */
    val storyUiModel = savedStateHandle.get<StoryUiModel?>("story")

    private val _nickname = MutableStateFlow("")
    val nickname = _nickname.asStateFlow()

    private val _createdDate = MutableStateFlow("")
    val createdDate = _createdDate.asStateFlow()

    private val _contents = MutableStateFlow("")
    val contents = _contents.asStateFlow()

    private val _profileImgUrl = MutableStateFlow("")
    val profileImgUrl = _profileImgUrl.asStateFlow()

    /**
     * This stays null until init copies mediaUrlList, which may itself be null.
     */
    private val _storyImgUrls = MutableStateFlow<List<String>?>(null)
    val storyImgUrls = _storyImgUrls.asStateFlow()

    /**
     * This is null before the first fetch ends, and holds a list (possibly empty) once a fetch
     * succeeds.
     */
    private val _comments = MutableStateFlow<List<CommentUiModel>?>(null)
    val comments = _comments.asStateFlow()

    val commentToPost = MutableStateFlow("")

    /**
     * With replay of 1, a collector that subscribes late still receives the most recent state,
     * such as Failed or a Success.
     */
    private val _uiState = MutableSharedFlow<StoryDialogUiState>(
        replay = 1
    )
    val uiState = _uiState.asSharedFlow()

    init {
        viewModelScope.launch {
            // getComments suspends inside the same coroutine, so the story fields below are filled
            // only after the fetch finishes or fails.
            getComments()

            storyUiModel?.let {
                _nickname.value = it.authorNickname ?: ""
                _contents.value = it.contents ?: ""
                _createdDate.value = it.createdDate?.format(DATE_FORMAT) ?: ""
                _profileImgUrl.value = it.authorProfileMediaUrl ?: ""
                _storyImgUrls.value = it.mediaUrlList
            }
        }
    }

    fun postComment() {
        viewModelScope.launch {
            // Only an exactly empty string is rejected. In that case Failed is emitted without any
            // Loading.
            if (commentToPost.value.isEmpty()) {
                _uiState.emit(
                    StoryDialogUiState.Failed("댓글 내용을 입력해주세요.")
                )
                return@launch
            }

            _uiState.emit(StoryDialogUiState.Loading)

            storyUiModel?.let { storyItem ->
                postCommentsUseCase(storyItem.id, commentToPost.value)
                    .onSuccess {
                        // For a success the emitted order is Loading, then Loading again from
                        // getComments, then GetCommentsSuccess or Failed, and then
                        // PostCommentSuccess. So the replayed value ends as PostCommentSuccess.
                        isCommentsChanged = true
                        // The input is cleared only on success, so a failed post keeps the typed
                        // text for another try.
                        commentToPost.value = ""
                        getComments()
                        _uiState.emit(StoryDialogUiState.Success.PostCommentSuccess)
                    }
                    .onFailure {
                        _uiState.emit(
                            StoryDialogUiState.Failed("댓글을 등록하는 데 실패했습니다." + it.toCodePostFixStr())
                        )
                    }
            } ?: return@launch
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            _uiState.emit(StoryDialogUiState.Loading)

            storyUiModel?.let { storyItem ->
                deleteCommentUseCase(storyItem.id, commentId)
                    .onSuccess {
                        isCommentsChanged = true
                        // The list is refreshed before DeleteCommentSuccess is emitted, so a
                        // collector reacting to that state already sees the updated comments.
                        getComments()
                        _uiState.emit(StoryDialogUiState.Success.DeleteCommentSuccess)
                    }
                    .onFailure {
                        _uiState.emit(
                            StoryDialogUiState.Failed("댓글을 삭제하는 데 실패했습니다." + it.toCodePostFixStr())
                        )
                    }
            } ?: return@launch
        }
    }

    /**
     * This emits its own Loading. Callers that have already emitted Loading therefore produce it
     * twice in a row.
     */
    private suspend fun getComments() {
        _uiState.emit(StoryDialogUiState.Loading)

        try {
            // Without a story the comment list is reset to empty
            _comments.value = storyUiModel?.let { storyItem ->
                getCommentsUseCase(storyId = storyItem.id).getOrThrow()
            }?.map { it.toUiModel() } ?: emptyList()
            _uiState.emit(StoryDialogUiState.Success.GetCommentsSuccess)
        } catch (e: Exception) {
            _uiState.emit(
                StoryDialogUiState.Failed("댓글을 가져오는 데 실패했습니다." + e.toCodePostFixStr())
            )
        }
    }
}
