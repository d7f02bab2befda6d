/*
 * Draws a list of text items as one range picker. The caller's colors and widths are first
 * gathered into one setting state. Each item then reads its own colors, widths and line flags from
 * that state by column and index, and is drawn as a RangePickerItem. The items are placed by the
 * orientation's measure policy, and tapping an item passes its index to onClickItem.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

@Composable
fun RangePicker(
    modifier: Modifier = Modifier,
    column: Int,
    items: List<String>,
    orientation: RangeOrientationUIState,
    selectorColor: Color = Colors.white,
    selectorStrokeColor: Color = Colors.orange500,
    lowerLineColor: Color = Colors.orange500,
    upperLineColor: Color = Colors.orange500,
    textColor: Color = Colors.white,
    selectorStrokeWidth: Int = 1,
    lineWidth: Int = 1,
    unselectedColor: Color = Colors.gray500,
    strokeColor: Color = Colors.black,
    backgroundColor: Color = Colors.white,
    accentColor: Color? = null,
    highlightColor: Color? = null,
    lowerLineWidth: Float = 1f,
    selectedColor: Color = Colors.orange500,
    upperLineWidth: Float = 1f,
    dividerColor: Color = Colors.gray500,
    onClickItem: (itemIndex: Int) -> Unit,
) {
    // Built once per composition. Each caller argument goes to the parameter named beside it, so
    // changing a style means checking which generator parameter receives it.
    val allRangeUISettingState = AllRangeUISettingState.generateAllRangeState(
        lowerSelectorColor = selectorColor,
        upperSelectorColor = selectorStrokeColor,
        selectedSelectorColor = lowerLineColor,
        selectedStrokeColor = upperLineColor,
        unSelectedStrokeColor = textColor,
        lowerSelectorStrokeWidth = selectorStrokeWidth,
        selectorStrokeWidth = lineWidth,
        lowerTextColor = unselectedColor,
        upperTextColor = strokeColor,
        selectedTextColor = backgroundColor,
        selectedBackgroundColor = accentColor,
        unSelectedBackgroundColor = highlightColor,
        containsSelectorLineSize = lowerLineWidth,
        containsSelectorLineColor = selectedColor,
        unContainsSelectorLineSize = upperLineWidth,
        unContainsSelectorLineColor = dividerColor
    )
    // Only the children are emitted here. Their sizing and placement come entirely from
    // orientation.measurePolicy, so the same items can be laid out differently by switching
    // orientation.
    Layout(
        content = {
            items.forEachIndexed { index, s ->
                val rangeUISettingState = allRangeUISettingState.getRangeUISettingState(column, index)
                // Per-item styling comes from the shared state keyed by column and item index, not
                // from the picker's own arguments directly.
                val itemSelectorColor = rangeUISettingState.selectorColor
                val itemSelectorStrokeColor = rangeUISettingState.selectorStrokeColor
                val itemSelectorStrokeWidth = rangeUISettingState.selectorStrokeWidth

                val itemLowerLineColor = rangeUISettingState.lowerLineColor
                val itemLowerLineWidth = rangeUISettingState.lowerLineWidth
                // The first item has no lower line and the last has no upper line, so connecting
                // lines appear only between neighbours. With 3 items: item 0 has an upper line
                // only, item 1 has both, and item 2 has a lower line only. A single item has
                // neither. An empty list emits nothing.
                val isItemLowerLine = index != 0
                val itemUpperLineColor = rangeUISettingState.upperLineColor
                val itemUpperLineWidth = rangeUISettingState.upperLineWidth
                val isItemUpperLine = index != items.lastIndex

                val itemTextColor = rangeUISettingState.textColor
                val itemBackgroundColor = rangeUISettingState.backgroundColor

                RangePickerItem(
                    text = s,
                    orientation = orientation,
                    selectorColor = itemSelectorColor,
                    selectorBorderColor = itemSelectorStrokeColor,
                    selectorBorderWidth = itemSelectorStrokeWidth,
                    lowerLineColor = itemLowerLineColor,
                    lowerLineThickness = itemLowerLineWidth.dp,
                    hasLowerLine = isItemLowerLine,
                    upperLineColor = itemUpperLineColor,
                    upperLineThickness = itemUpperLineWidth.dp,
                    hasUpperLine = isItemUpperLine,
                    textColor = itemTextColor,
                    backgroundColor = itemBackgroundColor,
                    onClickItem = {
                        onClickItem(index)
                    }
                )
            }
        },
        modifier = modifier,
        measurePolicy = orientation.measurePolicy
    )
}
