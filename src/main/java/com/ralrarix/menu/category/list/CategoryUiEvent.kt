/*
 * States for fetching categories: idle, loading, success, failure with two messages, and a
 * duplicate-code signal.
 */
package com.ralrarix.menu.category.list

sealed interface CategoryUiEvent {
    object UnInitialized : CategoryUiEvent
    object Loading : CategoryUiEvent
    object SuccessGetCategory : CategoryUiEvent

    data class FailGetCategory(
        val message: String,
        val throwableMessage: String
    ) : CategoryUiEvent

    object IsDuplicateCode : CategoryUiEvent
}
