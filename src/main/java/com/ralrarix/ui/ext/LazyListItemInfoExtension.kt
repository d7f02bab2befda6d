/*
 * Gives the pixel position of an item's far edge, e.g. offset 40 plus size 60 gives 100.
 */
package com.ralrarix.ui.ext

import androidx.compose.foundation.lazy.LazyListItemInfo

val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size
