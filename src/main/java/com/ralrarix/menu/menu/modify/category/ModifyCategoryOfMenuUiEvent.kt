/*
 * Models the one-shot events of the category change screen. A Loading signal is followed by a
 * success or failure for fetching categories or changing one, and failing also covers submitting
 * with nothing selected.
 */
package com.ralrarix.menu.menu.modify.category

sealed interface ModifyCategoryOfMenuUiEvent {

    object Loading: ModifyCategoryOfMenuUiEvent

    sealed interface Success: ModifyCategoryOfMenuUiEvent {

        object GetCategories: Success

        data class ChangeCategory(val categoryName: String, val categoryCode: String): Success
    }

    sealed interface Fail: ModifyCategoryOfMenuUiEvent {

        object NoneSelectedCategory: Fail

        object GetCategories: Fail

        data class ChangeCategory(val message: String): Fail
    }

}
