/*
 * Holds a reorderable list of items for subclasses that supply the loading and saving. It also
 * reports each outcome as a UI event. getItems loads the list and records each item's priority,
 * and swapItemPriority reorders the list in place. modifySequence then sends only the items whose
 * priority differs from that record. Before the first successful getItems, modifySequence treats
 * every item as changed.
 */
package com.ralrarix.menu.common.sequence

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.ui.model.ui.category.ModifySequenceItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class ModifySequenceViewModel<T : ModifySequenceItem> : ViewModel() {

    private val _items: MutableStateFlow<List<T>> = MutableStateFlow(emptyList())
    val items: StateFlow<List<T>> = _items.asStateFlow()

    /**
     * Priorities as they were when loaded, keyed by id; this stays null until a load succeeds.
     */
    private var originalPriority: Map<String, Int>? = null

    /**
     * This is a StateFlow, so emitting an event equal to the current value does not notify
     * collectors again.
     */
    private val _modifySequenceUiEvent: MutableStateFlow<ModifySequenceUiEvent> =
        MutableStateFlow(ModifySequenceUiEvent.UnInitialized)
    val modifySequenceUiEvent: StateFlow<ModifySequenceUiEvent> =
        _modifySequenceUiEvent.asStateFlow()

    abstract suspend fun getItemsFromData(): Result<List<T>>

    abstract suspend fun requestModifySequence(
        targets: List<T>
    ): Result<Unit>

    fun getItems() {
        viewModelScope.launch {
            val result = getItemsFromData()

            if (result.isSuccess) {
                _items.value = result.getOrNull()!!
                originalPriority = _items.value.associate { it.id.orEmpty() to it.priority }
            }

            result.exceptionOrNull()?.let {
                _modifySequenceUiEvent.emit(ModifySequenceUiEvent.Fail.GetItems(it.toast))
            }
        }
    }

    fun modifySequence() {
        viewModelScope.launch {
            // Only items whose priority differs from the loaded one are sent
            val modifyTargets = _items.value.filterNot {
                // An id missing from the record is compared against -1. A null record never
                // matches any priority, so every item is sent.
                originalPriority?.getOrDefault(it.id, -1) == it.priority
            }

            val result = requestModifySequence(modifyTargets)
            if (result.isSuccess) _modifySequenceUiEvent.emit(ModifySequenceUiEvent.SuccessModifySequence)

            result.exceptionOrNull()?.let {
                _modifySequenceUiEvent.emit(ModifySequenceUiEvent.Fail.ModifySequence(it.toast))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun swapItemPriority(from: Int, to: Int) {
        _items.update {
            it.mapIndexed { index, item ->
                when (index) {
                    from -> _items.value[to].changePriority(index)
                    to -> (_items.value[from].changePriority(index))
                    else -> item
                } as T
            }
        }
    }
}
