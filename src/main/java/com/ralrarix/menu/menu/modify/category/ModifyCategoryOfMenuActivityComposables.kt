/*
 * Holds a reusable Compose slot lambda that draws the "적용" label in h3 style inside a RowScope,
 * such as a button body.
 */
package com.ralrarix.menu.menu.modify.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val applyButtonLabel: @Composable (RowScope.() -> Unit) = { Text("적용", style = MaterialTheme.typography.h3) }
