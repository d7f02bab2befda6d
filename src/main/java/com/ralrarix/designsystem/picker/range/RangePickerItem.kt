/*
 * Draws one range-picker item: a circular selector, a one-line text label and up to two divider
 * lines, positioned by a custom Layout whose geometry depends on the orientation.
 * RangePickerItemContent emits the children and tags each with a layout id. The measure block
 * finds children by those ids, measures the text and selector first, and passes them to an
 * orientation-specific layout state. That state supplies the item size, the divider constraint and
 * every child offset. The click handler and optional background wrap the whole item, with the
 * orientation's container padding inside them.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralrarix.designsystem.base.BaseCircle
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.divider.VerticalDivider
import com.ralrarix.designsystem.ext.measureById

/**
 * The caller owns the selected and unselected look: every color, thickness and line flag is passed
 * in, and a null backgroundColor leaves the item unpainted.
 */
@Composable
fun RangePickerItem(
  text: String,
  orientation: RangeOrientationUIState,
  selectorColor: Color,
  selectorBorderColor: Color,
  selectorBorderWidth: Int,
  lowerLineColor: Color,
  lowerLineThickness: Dp,
  hasLowerLine: Boolean = true,
  upperLineColor: Color,
  upperLineThickness: Dp,
  hasUpperLine: Boolean = true,
  textColor: Color,
  backgroundColor: Color?,
  onClickItem: () -> Unit
) {
  // Modifier order matters here: clickable and background come before padding, so both the touch
  // target and the painted background include the padding area.
  Layout(
    content = {
      RangePickerItemContent(
        text = text,
        orientation = orientation,
        selectorColor = selectorColor,
        selectorBorderColor = selectorBorderColor,
        selectorBorderWidth = selectorBorderWidth,
        lowerLineColor = lowerLineColor,
        lowerLineThickness = lowerLineThickness,
        hasLowerLine = hasLowerLine,
        upperLineColor = upperLineColor,
        upperLineThickness = upperLineThickness,
        hasUpperLine = hasUpperLine,
        textColor = textColor
      )
    },
    modifier = Modifier
      .clickable(onClick = onClickItem)
      .then(if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier)
      .padding(orientation.containerPadding),
  ) { measurables, constraints ->
    val wrapContentConstraints = constraints.copy(
      minWidth = 0,
      minHeight = 0
    )
    // Zeroing only the minimums lets text and selector wrap their content even under a forced
    // minimum size such as fillMaxWidth, while the parent's maximums still cap them.
    val textMeasure = measurables.measureById("Text", wrapContentConstraints)
    val selector = measurables.measureById("Selector", wrapContentConstraints)

    // Each state gets the parent's original constraints, not the relaxed copy, together with the
    // measured selector and text.
    val layoutState = when (orientation) {
      is RangeOrientationUIState.Horizontal -> {
        HorizontalLayoutState(
          selector = selector,
          text = textMeasure,
          constraints = constraints
        )
      }
      RangeOrientationUIState.Vertical -> {
        VerticalLayoutState(
          selector = selector,
          text = textMeasure,
          constraints = constraints
        )
      }
    }


    // The dividers are measured last because their constraint comes from the layout state, which
    // needs the text and selector sizes first.
    val itemLineConstraint = layoutState.itemLineConstraint

    // A divider may be absent in either orientation when its has flag is false, so the
    // lookup is nullable and placement is skipped.
    val lowerLineMeasurable = measurables
      .find { it.layoutId == "lowerLine" }
      ?.measure(itemLineConstraint)
    val upperLineMeasurable = measurables
      .find { it.layoutId == "upperLine" }
      ?.measure(itemLineConstraint)

    // The selector sits at the item's origin, and its zIndex of 1 draws it above the dividers
    // (zIndex 0) whatever the placement order.
    layout(layoutState.itemWidth, layoutState.itemHeight) {
      selector.placeRelative(0, 0)

      textMeasure.placeRelative(layoutState.textX, layoutState.textY)

      lowerLineMeasurable?.placeRelative(layoutState.lowerLineX, layoutState.lowerLineY)

      upperLineMeasurable?.placeRelative(layoutState.upperLineX, layoutState.upperLineY)
    }
  }
}

@Composable
private fun RangePickerItemContent(
  text: String,
  orientation: RangeOrientationUIState,
  selectorColor: Color,
  selectorBorderColor: Color,
  selectorBorderWidth: Int,
  lowerLineColor: Color,
  lowerLineThickness: Dp,
  hasLowerLine: Boolean = true,
  upperLineColor: Color,
  upperLineThickness: Dp,
  hasUpperLine: Boolean = true,
  textColor: Color
) {

  // softWrap false with maxLines 1 keeps the label on one line and ellipsizes overflow, so long
  // text cannot make the item taller.
  Text(
    text = text,
    modifier = Modifier
      .layoutId("Text")
      .padding(orientation.textPadding),
    color = textColor,
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    maxLines = 1,
    style = orientation.getTextStyle()
  )

  // These ids must match the strings looked up in the measure block, or the line is silently never
  // placed.
  RangeItemDivider(
    hasLine = hasLowerLine,
    layoutId = "lowerLine",
    orientation = orientation,
    color = lowerLineColor,
    thickness = lowerLineThickness,
  )

  RangeItemDivider(
    hasLine = hasUpperLine,
    layoutId = "upperLine",
    orientation = orientation,
    color = upperLineColor,
    thickness = upperLineThickness,
  )

  // Emitted last, but its zIndex of 1 still draws it over both lines; the Int border width is read
  // as dp.
  BaseCircle(
    modifier = Modifier
      .layoutId("Selector")
      .zIndex(1f)
      .padding(orientation.selectorPadding),
    size = orientation.selectorSize,
    color = selectorColor,
    borderColor = selectorBorderColor,
    borderWidth = selectorBorderWidth.dp
  )
}

@Composable
private fun RangeItemDivider(
  hasLine: Boolean,
  layoutId: String,
  orientation: RangeOrientationUIState,
  color: Color,
  thickness: Dp,
) {
  when (orientation) {
    // The vertical orientation emits a divider only when hasLine is true; the lookups for
    // "lowerLine" and "upperLine" handle a missing child.
    RangeOrientationUIState.Vertical -> {
      if (hasLine) {
        VerticalDivider(
          modifier = Modifier
            .layoutId(layoutId)
            .zIndex(0f),
          color = color,
          strokeWidth = with(LocalDensity.current) { thickness.toPx() }
        )
      }
    }
    is RangeOrientationUIState.Horizontal -> {
      if (hasLine) {
        // Dividers take stroke width in pixels, so the Dp thickness is converted with the current
        // density; for example, 1.dp at density 3 gives 3f.
        HorizontalDivider(
          modifier = Modifier
            .layoutId(layoutId)
            .zIndex(0f),
          color = color,
          strokeWidth = with(LocalDensity.current) { thickness.toPx() }
        )
      }
    }
  }
}
