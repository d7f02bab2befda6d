/*
 * Preview of MenuHeader with a sample category name, editing turned on and empty click handlers,
 * so it renders without real data.
 */
package com.ralrarix.menu.menu.list.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MenuHeaderContent() {
    MenuHeader(
        categoryName = "COFFEE",
        editable = true,
        onClickAddMenu = {},
        onClickBackToCategory = {},
        onClickChangeCategoryInfo = {},
        onClickChangeSequence = {},
    )
}
