/*
 * Holds two reusable row-scoped composable lambdas that each show a given count followed by a unit
 * word.
 */
package com.ralrarix.menu.option.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsOptionSelectCount {
    internal val minCountItem: @Composable RowScope.(Int) -> Unit = { count ->
        Text("$count 개")
    }

    /**
     * Has the same body as minCountItem, so both ends of a range render alike.
     */
    internal val maxCountItem: @Composable RowScope.(Int) -> Unit = { count ->
        Text("$count 개")
    }
}
