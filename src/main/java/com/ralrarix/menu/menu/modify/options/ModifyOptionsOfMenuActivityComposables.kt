package com.ralrarix.menu.menu.modify.options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Label of the apply button.
internal val applyButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "적용", style = MaterialTheme.typography.h3)
}
