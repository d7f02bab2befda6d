/*
 * Draws the store open/closed toggle button with zero padding and a dark gray background. Its icon
 * and content description follow isOpen.
 */
package com.ralrarix.ui.component.main.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors

/**
 * buttonSize has no default here, unlike the other header buttons, so every caller must pass it.
 */
@Composable
internal fun MainStoreOpenOrCloseButton(
    modifier: Modifier = Modifier,
    isOpen: Boolean,
    buttonSize: Dp,
    onStoreOpenOrClose: () -> Unit
) {
    SyledexIconButton(
        modifier = modifier
            .semantics {
                // The same string serves as both test tag and layout id. The content description
                // switches between "isOpened" and "isClosed", so the current state can be read
                // through semantics.
                testTag = "StoreOpenOrCloseButton"
            }
            .layoutId("StoreOpenOrCloseButton"),
        contentDescription = if (isOpen) "isOpened" else "isClosed",
        iconSize = buttonSize,
        padding = 0.dp,
        iconRes = if (isOpen) R.drawable.ic_open_filled else R.drawable.ic_closed_filled,
        backgroundColor = Colors.gray800,
        onClick = onStoreOpenOrClose
    )
}
