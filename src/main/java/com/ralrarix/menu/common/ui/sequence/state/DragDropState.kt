/*
 * Tracks a single drag in a LazyColumn so its rows can be reordered by hand. rememberDragDropState
 * keeps one DragDropState per LazyListState. The caller feeds gesture events to onDragStart,
 * onDrag and onDragInterrupted, reads elementDisplacement to shift the dragged row, and polls
 * checkOverscroll to scroll. Positions come from the list's visible layout info, and each swap
 * goes through onSwap before the tracked index moves.
 */
package com.ralrarix.menu.common.ui.sequence.state

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import com.ralrarix.ui.ext.getVisibleItemInfoFor
import com.ralrarix.ui.ext.offsetEnd

/**
 * Keyed only on lazyListState, so the onSwap given at first composition stays in use until the
 * list state changes.
 */
@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onSwap: (Int, Int) -> Unit
): DragDropState = remember(lazyListState) {
    DragDropState(state = lazyListState, onSwap = onSwap)
}

/**
 * Drag state of a reorderable LazyColumn: the row picked by a long press follows the finger, and
 * whenever its middle passes over another visible row the two are swapped through onSwap.
 */
class DragDropState(
    val state: LazyListState,
    private val onSwap: (Int, Int) -> Unit
) {
    // Total drag distance since the drag started
    private var draggedDistance by mutableStateOf(0f)

    // Layout of the dragged row when the drag started
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    private val initialOffsets: Pair<Int, Int>?
        get() = initiallyDraggedElement?.let { Pair(it.offset, it.offsetEnd) }

    /**
     * How far the dragged row is drawn from its current layout position.
     */
    val elementDisplacement: Float?
        get() = currentIndexOfDraggedItem
            ?.let { state.getVisibleItemInfoFor(absoluteIndex = it) }
            ?.let { item -> (initiallyDraggedElement?.offset ?: 0).toFloat() + draggedDistance - item.offset }

    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { state.getVisibleItemInfoFor(absoluteIndex = it) }

    /**
     * Picks the visible row whose vertical span contains the touch y, truncated to Int. A touch in
     * no row leaves all state null, so later onDrag calls do nothing.
     */
    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..item.offsetEnd }
            ?.also {
                currentIndexOfDraggedItem = it.index
                initiallyDraggedElement = it
            }
    }

    /**
     * onDragStart does not reset draggedDistance, so this must run after every drag ends or is
     * cancelled.
     */
    fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedItem = null
        initiallyDraggedElement = null
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y

        initialOffsets?.let { (topOffset, bottomOffset) ->
            val startOffset = topOffset + draggedDistance
            val endOffset = bottomOffset + draggedDistance

            currentElement?.let { hovered ->
                state.layoutInfo.visibleItemsInfo
                    .filterNot { item -> item.offsetEnd < startOffset || item.offset > endOffset || hovered.index == item.index }
                    .firstOrNull { item ->
                        val delta = startOffset - hovered.offset
                        // Direction comes from the projected top against the current slot. For
                        // example, a 100 px row at 0..100 dragged 130 px spans 130..230, delta is
                        // positive, and the row at 100..200 is picked because 230 passes its end
                        // of 200.
                        when {
                            delta > 0 -> (endOffset > item.offsetEnd)
                            else -> (startOffset < item.offset)
                        }
                    }
                    ?.also { item ->
                        currentIndexOfDraggedItem?.let { current -> onSwap.invoke(current, item.index) }
                        // onSwap must already have moved the data, so the index now names the
                        // dragged row's new slot.
                        currentIndexOfDraggedItem = item.index
                    }
            }
        }
    }

    /**
     * Scroll amount needed while the dragged row is pushed past the top or bottom edge of the
     * list; 0 when it is inside.
     */
    fun checkOverscroll(): Float {
        return initiallyDraggedElement?.let {
            val startOffset = it.offset + draggedDistance
            val endOffset = it.offsetEnd + draggedDistance
            val viewportStart = state.layoutInfo.viewportStartOffset
            val viewportEnd = state.layoutInfo.viewportEndOffset

            // The sign of the total drag picks the edge. A row ending at 900, dragged 150 px
            // against a viewport end of 1000, yields 50; no drag or no overflow yields 0.
            when {
                draggedDistance > 0 -> (endOffset - viewportEnd).takeIf { diff -> diff > 0 }
                draggedDistance < 0 -> (startOffset - viewportStart).takeIf { diff -> diff < 0 }
                else -> null
            }
        } ?: 0f
    }
}
