/*
 * Renders the landscape controls for the minimum pickup time: a collapsed tab that shows the
 * current value, and an expanded horizontal range picker. MinPickupTimeStateContainer draws a
 * chevron and the private MinPickupTimeStateText label, and reports taps through
 * onClickExtendButton. The caller decides what a tap opens or closes. MinPickupTimeRange shows
 * every MinPickupTime entry and passes the chosen entry back through onChangeMinPickupTime. No
 * state is kept here, since the value and the chevron direction both come from the caller, and all
 * text uses applyCustomTextSize with the same font settings.
 */
package com.ralrarix.ui.component.main.landscape

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.picker.range.RangeOrientationUIState
import com.ralrarix.designsystem.picker.range.RangePicker
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel

@Composable
fun MinPickupTimeStateContainer(
    modifier: Modifier = Modifier,
    fontSize: FontSizeUiModel,
    minPickupTime: MinPickupTime,
    showRightChevron: Boolean,
    onClickExtendButton: () -> Unit
) {
    // Keyed on showRightChevron, so the drawable id is recomputed only when the flag flips: true
    // gives the right-pointing chevron and false gives the left one.
    val iconId = remember(showRightChevron) {
        if (showRightChevron) {
            R.drawable.ic_chevron_right_outlined
        } else {
            R.drawable.ic_chevron_left_outlined
        }
    }
    // Only the start corners are rounded, so the tab is square on its end side. Because the
    // clickable modifier sits on the whole row, tapping either the icon or the text calls
    // onClickExtendButton.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp))
            .background(Colors.gray800)
            .clickable {
                onClickExtendButton()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier.padding(4.dp),
            tint = Colors.white
        )
        MinPickupTimeStateText(
            fontSize = fontSize,
            minPickupTime = minPickupTime
        )
    }
}

/**
 * context defaults to LocalContext.current, read at composition, and only feeds
 * applyCustomTextSize for both texts.
 */
@Composable
private fun MinPickupTimeStateText(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    fontSize: FontSizeUiModel,
    minPickupTime: MinPickupTime,
) {
    // IntrinsicSize.Max makes the column as wide as its widest child, normally the fixed label.
    // The fillMaxWidth value strip below then matches that width instead of stretching to the
    // parent.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed two-line label, centered and sized with the same tab font settings as the value
        // below it.
        Text(
            text = "최소\n수령시간",
            modifier = Modifier
                .padding(horizontal = 4.dp),
            color = Colors.gray800,
            textAlign = TextAlign.Center,
            style = applyCustomTextSize(
                MaterialTheme.typography.body1,
                context,
                fontSize.isUseCustomFont,
                fontSize.tabFontSize
            ),
        )
        // This band fills the intrinsically sized column, so the green background spans the
        // label's full width even when minPickupTime.text is shorter.
        Text(
            text = minPickupTime.text,
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.green500)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = Colors.white,
            textAlign = TextAlign.Center,
            style = applyCustomTextSize(
                MaterialTheme.typography.body1,
                context,
                fontSize.isUseCustomFont,
                fontSize.tabFontSize
            ),
        )
    }
}


/**
 * Stateless picker for the minimum pickup time. The highlighted position comes only from
 * minPickupTime, so a click changes the display only once the caller feeds the new entry back in.
 */
@Composable
fun MinPickupTimeRange(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    fontSize: FontSizeUiModel,
    minPickupTime: MinPickupTime,
    onChangeMinPickupTime: (MinPickupTime) -> Unit,
) {
    // The click handler is wrapped in remember keyed on onChangeMinPickupTime, so a new lambda is
    // built only when the caller passes a different callback instance. For example, clicking
    // position 0 reports MinPickupTime.values()[0], the first declared entry.
    Row(
        modifier = modifier
            .background(Colors.orange600)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The picker works on positions. The value is the enum ordinal, and the labels come from
        // values() in declaration order. onClickItem turns the index back into an entry through
        // values()[index]. Reordering the entries changes what is shown, but selection stays
        // consistent because both sides use the same order.
        RangePicker(
            column = minPickupTime.ordinal,
            items = MinPickupTime.values().map { it.text },
            orientation = RangeOrientationUIState.Horizontal(
                fontSize = applyCustomTextSize(
                    MaterialTheme.typography.body1,
                    context,
                    fontSize.isUseCustomFont,
                    fontSize.tabFontSize
                )
            ),
            selectedColor = Colors.orange600,
            backgroundColor = Colors.white,
            textColor = Colors.white,
            unselectedColor = Colors.white,
            selectorColor = Colors.white,
            lowerLineWidth = 3f,
            dividerColor = Colors.white,
            selectorStrokeColor = Colors.white,
            onClickItem = remember(onChangeMinPickupTime) {
                { index: Int ->
                    onChangeMinPickupTime(MinPickupTime.values()[index])
                }
            }
        )
    }
}
