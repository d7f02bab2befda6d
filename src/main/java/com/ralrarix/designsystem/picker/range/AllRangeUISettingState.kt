package com.ralrarix.designsystem.picker.range

import androidx.compose.ui.graphics.Color

/**
 * Bundles the three per-item styles of a range picker; which one an item gets depends only on its
 * index relative to the selected position.
 */
data class AllRangeUISettingState(
    val lower: RangeUISettingState,
    val upper: RangeUISettingState,
    val selected: RangeUISettingState
) {
    fun getRangeUISettingState(
        selectedPosition: Int,
        index: Int
    ): RangeUISettingState {
        // Items after the selection use upper, items before it use lower, and the selected item
        // itself uses selected. For example, with selectedPosition 2, index 3 gets upper, index 1
        // gets lower, and index 2 gets selected.
        return if (selectedPosition < index) {
            upper
        } else if (selectedPosition > index) {
            lower
        } else {
            selected
        }
    }

    companion object {

        /**
         * @param lowerSelectorColor 최소 selector 컬러 값입니다.
         * @param upperSelectorColor 최대 selector 컬러 값입니다.
         * @param selectedSelectorColor 선택된 selector 컬러 값입니다.
         * @param selectedStrokeColor 선택된 selector 외곽선 컬러 값입니다.
         * @param unSelectedStrokeColor 비선택 selector 외곽선 컬러 값입니다.
         * @param lowerSelectorStrokeWidth 최소 selector 외곽선 넓이값입니다.
         * @param selectorStrokeWidth 최대, 선택된 selector 외곽선 넓이값입니다.
         * @param lowerTextColor 최소 text 컬러값입니다.
         * @param upperTextColor 최대 text 컬러값입니다.
         * @param selectedTextColor 선택된 text 컬러값입니다.
         * @param selectedBackgroundColor 선택된 background 컬러값입니다.
         * @param unSelectedBackgroundColor 비선택된 background 컬러값입니다.
         * @param containsSelectorLineSize 값이 포함되어 있다고 유추되는 선명 넓이값입니다.
         * @param containsSelectorLineColor 값이 포함되어 있다고 유추되는 선의 컬러값입니다.
         * @param unContainsSelectorLineSize 값이 포함되어 있지 않다고 유추되는 선명 넓이값입니다.
         * @param unContainsSelectorLineColor 값이 포함되어 있지 않다고 유추되는 선명의 컬러값입니다.
         *
         * @return [AllRangeUISettingState] 타입의 값을 생성하고 반환합니다.
         * */
        fun generateAllRangeState(
            lowerSelectorColor: Color,
            upperSelectorColor: Color,
            selectedSelectorColor: Color,

            selectedStrokeColor: Color,
            unSelectedStrokeColor: Color,
            lowerSelectorStrokeWidth: Int,
            selectorStrokeWidth: Int,

            lowerTextColor: Color,
            upperTextColor: Color,
            selectedTextColor: Color,

            selectedBackgroundColor: Color?,
            unSelectedBackgroundColor: Color?,

            containsSelectorLineSize: Float,
            containsSelectorLineColor: Color,

            unContainsSelectorLineSize: Float,
            unContainsSelectorLineColor: Color
        ): AllRangeUISettingState {
            // Lower items use the unselected stroke and the "uncontained" line on both sides, so
            // no connecting line is drawn on the left of the selection.
            val lowerState = RangeUISettingState(
                selectorColor = lowerSelectorColor,
                selectorStrokeColor = unSelectedStrokeColor,
                selectorStrokeWidth = lowerSelectorStrokeWidth,
                lowerLineColor = unContainsSelectorLineColor,
                lowerLineWidth = unContainsSelectorLineSize,
                upperLineColor = unContainsSelectorLineColor,
                upperLineWidth = unContainsSelectorLineSize,
                textColor = lowerTextColor,
                backgroundColor = unSelectedBackgroundColor
            )
            // Upper items use the "contained" line on both sides, so one continuous line runs from
            // the selection to the end.
            val upperState = RangeUISettingState(
                selectorColor = upperSelectorColor,
                selectorStrokeColor = selectedStrokeColor,
                selectorStrokeWidth = selectorStrokeWidth,
                lowerLineColor = containsSelectorLineColor,
                lowerLineWidth = containsSelectorLineSize,
                upperLineColor = containsSelectorLineColor,
                upperLineWidth = containsSelectorLineSize,
                textColor = upperTextColor,
                backgroundColor = unSelectedBackgroundColor
            )

            // The selected item mixes the two: its top line uses the uncontained style and its
            // bottom line uses the contained style, so the line starts at the selection. The
            // contained-line size and color must match those of upper for the join to look
            // seamless.
            val selectedState = RangeUISettingState(
                selectorColor = selectedSelectorColor,
                selectorStrokeColor = selectedStrokeColor,
                selectorStrokeWidth = selectorStrokeWidth,
                lowerLineColor = unContainsSelectorLineColor,
                lowerLineWidth = unContainsSelectorLineSize,
                upperLineColor = containsSelectorLineColor,
                upperLineWidth = containsSelectorLineSize,
                textColor = selectedTextColor,
                backgroundColor = selectedBackgroundColor
            )

            // Argument order must match the constructor: lower, upper, selected.
            return AllRangeUISettingState(lowerState, upperState, selectedState)
        }
    }
}
