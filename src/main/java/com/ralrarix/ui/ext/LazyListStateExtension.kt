/*
 * Maps an absolute index to its visible item by subtracting the first visible index, so index 7
 * with items 5 to 9 shown gives position 2.
 */
package com.ralrarix.ui.ext

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.getVisibleItemInfoFor(absoluteIndex: Int): LazyListItemInfo? {
    // At least one item must be visible, since first() throws on an empty list.
    return this.layoutInfo.visibleItemsInfo.getOrNull(absoluteIndex - this.layoutInfo.visibleItemsInfo.first().index)
}
