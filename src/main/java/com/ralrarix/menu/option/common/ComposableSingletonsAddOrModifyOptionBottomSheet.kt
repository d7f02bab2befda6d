/*
 * Holds one reusable row-scoped composable lambda that draws the white label text for an apply
 * button.
 */
package com.ralrarix.menu.option.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.theme.Colors

object ComposableSingletonsAddOrModifyOptionBottomSheet {
    internal val applyButtonLabel: @Composable RowScope.() -> Unit = {
        Text("적용", color = Colors.white)
    }
}
