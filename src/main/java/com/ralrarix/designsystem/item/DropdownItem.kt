/*
 * Collapsible section: a tappable header row holding the title and a chevron, with the caller's
 * content below it only while expanded. A single boolean state drives both the chevron and whether
 * content is composed, and a tap anywhere on the header row flips it.
 */
package com.ralrarix.designsystem.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors

/**
 * A section with a title row that folds its content away and back on each tap; it starts open.
 */
@Composable
fun DropdownItem(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    content: @Composable () -> Unit,
) {
    // Each call site keeps its own flag, so sibling sections fold independently, and
    // rememberSaveable keeps it across activity recreation.
    var isExpanded by rememberSaveable { mutableStateOf(true) }

    Column(modifier = modifier.fillMaxWidth()) {
        // Clickable comes before padding, so the padded area is part of the touch target too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the title all the width left after the 20dp icon, pushing the icon
            // to the end.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = textStyle,
                color = Colors.gray800,
            )
            // The chevron points up while open and down while closed, and its content description
            // changes with it for accessibility services.
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(
                    if (isExpanded) R.drawable.ic_chevron_up_outlined else R.drawable.ic_chevron_down_outlined
                ),
                contentDescription = if (isExpanded) "접기" else "펼치기",
                tint = Colors.gray700,
            )
        }

        // When collapsed, the content leaves composition, so any unsaved remembered state inside
        // it is lost and starts fresh on reopening.
        if (isExpanded) {
            content()
        }
    }
}
