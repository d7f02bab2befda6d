/*
 * States of a story dialog: loading, failure with a message, or success of posting, loading or
 * deleting comments.
 */
package com.ralrarix.story.dialog

sealed interface StoryDialogUiState {
    object Loading: StoryDialogUiState
    data class Failed(val errMsg: String): StoryDialogUiState
    sealed interface Success: StoryDialogUiState{
        object PostCommentSuccess: Success
        object GetCommentsSuccess: Success
        object DeleteCommentSuccess: Success
    }
}
