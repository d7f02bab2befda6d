/*
 * Stacks caller-supplied content in a column when rememberIsPortraitScreen reports portrait,
 * otherwise in a row, handing content the modifier its children should apply.
 */
package com.ralrarix.service.collect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralrarix.designsystem.util.rememberIsPortraitScreen

@Composable
fun StoreCollectContainer(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    if (rememberIsPortraitScreen()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A plain Modifier lets children keep their own size and stack top-down.
            content(Modifier)
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f splits the row width equally among children using this modifier, so two
            // children get half each.
            content(Modifier.weight(1f))
        }
    }
}
