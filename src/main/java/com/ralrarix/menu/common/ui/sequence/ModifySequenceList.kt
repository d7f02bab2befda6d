/*
 * Renders a reorderable vertical list in which a long press starts a drag that moves one row and
 * reorders items through the caller's onSwap. ModifySequenceList owns a LazyListState, a coroutine
 * scope and a DragDropState built from that list state. Its pointer handler forwards drag start,
 * movement, end and cancel to the DragDropState, and it launches list scrolling whenever
 * checkOverscroll reports a non-zero amount. Each row reads the same DragDropState to tell whether
 * it is the dragged one, then shifts by the reported displacement and switches to highlighted
 * colours and a raised z-order.
 */
package com.ralrarix.menu.common.ui.sequence

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.sequence.state.DragDropState
import com.ralrarix.menu.common.ui.sequence.state.rememberDragDropState
import com.ralrarix.ui.model.ui.category.ModifySequenceItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 드래그 앤 드랍을 이용해 아이템 순서를 수정할 수 있는 LazyColumn
 */
@Composable
fun <T : ModifySequenceItem> ModifySequenceList(
    modifier: Modifier = Modifier,
    items: List<T>,
    onSwap: (Int, Int) -> Unit
) {
    // Holds the auto-scroll coroutine started during a drag, so a new scroll is launched only once
    // the previous one is no longer active.
    var overscrollJob = remember { mutableStateOf<Job?>(null) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The DragDropState receives the same listState the LazyColumn uses, and the scrolling
    // launched below acts on it through dragDropState.state.
    val dragDropState = rememberDragDropState(lazyListState = listState, onSwap = onSwap)

    LazyColumn(
        state = listState,
        modifier = modifier
            .pointerInput(Unit) {
                // Dragging begins only after a long press, so a plain swipe is left to the
                // LazyColumn's own scrolling.
                detectDragGesturesAfterLongPress(
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)

                        if (overscrollJob?.value?.isActive == true)
                            return@detectDragGesturesAfterLongPress

                        dragDropState
                            .checkOverscroll()
                            .takeIf { it != 0f }
                            ?.let {
                                // scrollBy suspends, so it runs in a launched coroutine; a zero
                                // from checkOverscroll cancels any running job instead, and onDrag
                                // returns early while a job is still active, so scroll launches
                                // never overlap.
                                overscrollJob?.value = coroutineScope.launch {
                                    dragDropState.state.scrollBy(it)
                                }
                            }
                            ?: run { overscrollJob?.value?.cancel() }
                    },
                    onDragStart = { offset -> dragDropState.onDragStart(offset) },
                    onDragEnd = { dragDropState.onDragInterrupted() },
                    onDragCancel = { dragDropState.onDragInterrupted() },
                )
            },
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The position index is what gets compared with currentIndexOfDraggedItem, while
        // key(item.id) ties each row's composition to its item rather than to its slot.
        itemsIndexed(items) { index, item ->
            key(item.id) {
                ModifySequenceItem(
                    item = item,
                    index = index,
                    dragDropState = dragDropState
                )
            }
        }
    }
}

/**
 * Draws one row: a square number badge followed by the item name, shown with orange colours and a
 * thicker border while it is the dragged row.
 */
@Composable
private fun <T : ModifySequenceItem> ModifySequenceItem(
    modifier: Modifier = Modifier,
    item: T,
    index: Int,
    dragDropState: DragDropState
) {
    // derivedStateOf recomposes the row only when this equality flips, not on every change of the
    // dragged index.
    val isDragged by remember { derivedStateOf { dragDropState.currentIndexOfDraggedItem == index } }

    // zIndex(2f) draws the dragged row above the neighbours it slides over. IntrinsicSize.Max
    // sizes the row to its tallest child, which gives the badge's fillMaxHeight a bounded height.
    Row(
        modifier = modifier
            .composed {
                // Y축으로의 이동을 처리
                // currentIndexOfDraggedItem은 드래그 중인 아이템의 현재 인덱스
                // elementDisplacement가 null인 경우 0으로 처리

                val elementDisplacementY = if (index == dragDropState.currentIndexOfDraggedItem) {
                    // Only the dragged row reads elementDisplacement; every other row gets null
                    // and so stays at offset 0.
                    dragDropState.elementDisplacement
                } else {
                    null
                }
                 Modifier
                    .graphicsLayer {
                        // The offset is applied in the graphics layer, so the row moves on screen
                        // without relayout; a displacement of 40f draws it 40 px lower.
                        translationY = elementDisplacementY ?: 0f
                    }
            }
            .then(if (isDragged) Modifier.zIndex(2f)
            else Modifier)
            .fillMaxWidth()
            .background(
                color = Colors.white,
                shape = RoundedCornerShape(5.dp)
            )
            .height(IntrinsicSize.Max)
            .border(
                width = if (isDragged) 2.dp else 1.dp,
                color = if (isDragged) Colors.orange500 else Colors.gray700,
                shape = RoundedCornerShape(5.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight with aspectRatio(1f) makes the badge a square as tall as the row, rounded
        // only on its left corners to match the row's outline.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .background(
                    color = if (isDragged) Colors.orange500 else Colors.navy500,
                    shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
                )
            ,
            contentAlignment = Alignment.Center
        ) {
            // Shows positions starting at 1, so index 0 displays "1".
            Text(
                "${index + 1}",
                style = MaterialTheme.typography.h3,
                color = Colors.white,
                textAlign = TextAlign.Center,
            )
        }
        // weight(1f) gives the name all the width left over after the badge.
        Text(
            text = item.name,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            style = MaterialTheme.typography.h2,
        )
    }
}
