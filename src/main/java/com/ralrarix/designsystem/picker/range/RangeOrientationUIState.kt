/*
 * Supplies per-orientation paddings, selector size, text style and measure policy for a range
 * picker item. Being sealed, it has only the Horizontal and Vertical cases below: Horizontal takes
 * its text style through its constructor, while Vertical reads it from the theme.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * state 별 ui에 사용되는 값들과 measurePolicy를 제공하는 인터페이스이다.
 * [RangeOrientationUIState]의 구현 객체는 호출되는 composable 에서의 해당 인터페이스의 구현체 가진다.
 * */
sealed interface RangeOrientationUIState {
    val textPadding: PaddingValues
    val selectorPadding: PaddingValues
    val containerPadding: PaddingValues
    val selectorSize: Dp

    /**
     * orientation ex)  horizontal (LINE | ITEM | LINE)
     * vertical        (LINE)
     *                 (ITEM)
     *                 (LINE)
     */
    val measurePolicy: MeasurePolicy

    @Composable
    fun getTextStyle(): TextStyle

    /**
     * Despite its name, fontSize holds a whole TextStyle, and getTextStyle returns it unchanged.
     */
    class Horizontal(val fontSize: TextStyle) : RangeOrientationUIState {
        override val textPadding: PaddingValues = PaddingValues(top = 4.dp)
        override val selectorPadding: PaddingValues = PaddingValues(horizontal = 24.dp)
        override val containerPadding = PaddingValues(0.dp)
        override val selectorSize: Dp = 32.dp
        override val measurePolicy: MeasurePolicy = horizontalMeasurePolicy

        @Composable
        override fun getTextStyle(): TextStyle {
            return fontSize
        }
    }

    /**
     * A singleton, so every vertical picker shares these values; its text style follows
     * MaterialTheme typography body2.
     */
    object Vertical : RangeOrientationUIState {
        override val textPadding: PaddingValues = PaddingValues(start = 36.dp)
        override val selectorPadding: PaddingValues = PaddingValues(vertical = 8.dp)
        override val containerPadding: PaddingValues = PaddingValues(start = 32.dp)
        override val selectorSize: Dp = 24.dp
        override val measurePolicy: MeasurePolicy = verticalMeasurePolicy

        @Composable
        override fun getTextStyle(): TextStyle {
            return MaterialTheme.typography.body2
        }
    }
}
