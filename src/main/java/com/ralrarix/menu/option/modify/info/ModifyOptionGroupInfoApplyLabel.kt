/*
 * Composable that shows the white "적용" label in the theme's h3 typography, for use inside a row.
 */
package com.ralrarix.menu.option.modify.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.theme.Colors

@Composable
internal fun RowScope.ModifyOptionGroupInfoApplyLabel() {
    // With no modifier passed, the text takes only the space it needs in the caller's row.
    Text(
        text = "적용",
        color = Colors.white,
        style = MaterialTheme.typography.h3
    )
}
