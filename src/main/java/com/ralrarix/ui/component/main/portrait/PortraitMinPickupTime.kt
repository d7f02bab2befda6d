/*
 * Two composables for picking a minimum pickup time. One is a clickable summary row with a title
 * label and a badge showing the current value. The other is a vertical RangePicker listing every
 * MinPickupTime constant. Neither composable keeps the selection itself: the caller passes in the
 * current MinPickupTime and receives clicks or picks through callbacks, so it must feed the new
 * value back to update what is shown.
 */
package com.ralrarix.ui.component.main.portrait

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.designsystem.ext.measureById
import com.ralrarix.designsystem.picker.range.RangeOrientationUIState
import com.ralrarix.designsystem.picker.range.RangePicker
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel

/**
 * Both texts use body2 sized through applyCustomTextSize, which takes the context (LocalContext by
 * default), fontSize.isUseCustomFont and fontSize.tabFontSize. No other FontSizeUiModel field is
 * read here.
 */
@Composable
fun MinPickupTimeStateContainer(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    fontSize: FontSizeUiModel,
    minPickupTime: MinPickupTime,
    onClickMinPickUpTimeState: () -> Unit,
) {
    // A custom Layout measures the time badge first against the full constraints, so only the
    // title is squeezed. For example, with maxWidth 200 and a badge 80 wide, the title may use at
    // most 120. If the badge alone fills maxWidth, the title's maximum width is clamped to 0
    // rather than going negative.
    Layout(
        modifier = modifier
            .background(Colors.white, RoundedCornerShape(5.dp))
            .clickable {
                // Clicking anywhere on the rounded white background fires this callback. It is the
                // container's only output, and minPickupTime is not changed here.
                onClickMinPickUpTimeState()
            },
        content = {
            Text(
                modifier = Modifier
                    .layoutId("title")
                    .padding(4.dp),
                text = "최소수령시간",
                style = MaterialTheme.typography.body2.applyCustomTextSize(
                    context,
                    fontSize.isUseCustomFont,
                    fontSize.tabFontSize,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                modifier = Modifier
                    .layoutId("time")
                    .background(Colors.green500, RoundedCornerShape(5.dp))
                    .padding(4.dp),
                text = minPickupTime.text,
                style = MaterialTheme.typography.body2.applyCustomTextSize(
                    context,
                    fontSize.isUseCustomFont,
                    fontSize.tabFontSize,
                ),
                color = Colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        // The time badge keeps its full width; the title gets whatever is left on the left side.
        measurePolicy = { measurables, constraints ->
            val timeMeasurable = measurables.measureById("time", constraints)
            val titleMeasurable = measurables.measureById(
                "title",
                constraints.copy(
                    minWidth = 0,
                    maxWidth = max(0, constraints.maxWidth - timeMeasurable.width),
                ),
            )
            val height = max(timeMeasurable.height, titleMeasurable.height)
            layout(min(timeMeasurable.width + titleMeasurable.width, constraints.maxWidth), height) {
                // The title starts at x = 0 and is centred vertically in the taller of the two
                // children. For example, a row height of 40 with a 30-high title places it at y =
                // 5.
                titleMeasurable.placeRelative(0, (height - titleMeasurable.height) / 2)
                // The badge starts right after the title's measured width, not at the right edge.
                // So a title 120 wide and a badge 80 wide put the badge at x = 120, and the layout
                // width is min(200, maxWidth).
                timeMeasurable.placeRelative(titleMeasurable.width, (height - timeMeasurable.height) / 2)
            }
        },
    )
}

/**
 * The highlighted row is derived from the passed minPickupTime on every call. A pick is reported
 * only through onChangeMinPickupTime.
 */
@Composable
fun MinPickupTimeRange(
    modifier: Modifier = Modifier,
    minPickupTime : MinPickupTime,
    onChangeMinPickupTime: (MinPickupTime) -> Unit,
) {
    // The picker row order is the declaration order of MinPickupTime: column is the enum
    // ordinal, and a picked index is mapped back with values()[it]. Reordering the enum constants
    // changes which row is highlighted and what each row selects, but the two mappings stay
    // consistent with each other.
    RangePicker(
        modifier = modifier,
        column = minPickupTime.ordinal,
        items = MinPickupTime.values().map { it.text },
        orientation = RangeOrientationUIState.Vertical,
        backgroundColor = Colors.white,
        lowerLineColor = Colors.gray500,
        dividerColor = Colors.gray500,
        textColor = Colors.black,
        selectedColor = Colors.orange500,
        highlightColor = Colors.orange300,
        lowerLineWidth = 2f,
        upperLineWidth = 2f,
        onClickItem = {
            onChangeMinPickupTime(MinPickupTime.values()[it])
        },
    )
}

/**
 * Preview with the default font and NOW selected.
 */
@Preview(showBackground = true)
@Composable
private fun MinPickupTimeStateContainerPreview() {
    SyledexTheme {
        // Only isUseCustomFont and tabFontSize affect this preview. The remaining FontSizeUiModel
        // fields are required by the constructor but unused by the container.
        MinPickupTimeStateContainer(
            fontSize = FontSizeUiModel(
                isUseCustomFont = false,
                tabFontSize = 1,
                openCloseButtonSizeIndex = 1, orderNumberFontSize = 60, orderFontSize = 10
            ),
            minPickupTime = MinPickupTime.NOW,
            onClickMinPickUpTimeState = {}
        )
    }
}
