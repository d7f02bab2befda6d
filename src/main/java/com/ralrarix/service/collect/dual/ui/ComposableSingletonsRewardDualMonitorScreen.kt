/*
 * Holds one shared composable lambda that draws the white, 16sp, normal-weight "적립" label as
 * content inside a RowScope.
 */
package com.ralrarix.service.collect.dual.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralrarix.designsystem.theme.Colors

object ComposableSingletonsRewardDualMonitorScreen {
    /**
     * As an object-level val, this is one lambda instance that every caller reuses.
     */
    @Suppress("MagicNumber", "ktlint:standard:property-naming")
    internal val collectButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "적립",
            color = Colors.white,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
