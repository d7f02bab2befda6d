/*
 * Shows a block of text that collapses to a given number of lines when it runs longer, with a
 * toggle row below it to expand and collapse. The first layout has no line cap. The layout
 * callback then finds the line that holds the last character and, if the text runs past maxLines,
 * caps the lines and shows the button. The button's label and chevron follow isExtended, and its
 * click swaps the cap between maxLines and no limit. All state is keyed on text, so new text
 * starts uncapped again.
 */
package com.ralrarix.designsystem.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    maxLines: Int,
) {
    // Int.MAX_VALUE means no cap, so the first layout measures the whole text.
    var visibleLines by remember(text) { mutableStateOf(Int.MAX_VALUE) }
    // Once true it stays true for this text. The layout check tests it, so expanding does not
    // trigger another collapse.
    var showMoreTextButton by remember(text) { mutableStateOf(false) }
    val isExtended by remember(text) {
        // Before the first collapse, visibleLines is also Int.MAX_VALUE. The showMoreTextButton
        // term keeps that uncapped start from counting as expanded.
        derivedStateOf { showMoreTextButton && visibleLines == Int.MAX_VALUE }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = visibleLines,
            onTextLayout = { result ->
                // Collapse once the text reaches the given line count
                val lineForOffset = result.getLineForOffset(text.lastIndex)
                if (!showMoreTextButton && lineForOffset >= maxLines) {
                    // Line indexes start at zero. With maxLines = 3, text whose last character
                    // lands on line index 3 (four lines) collapses, while text ending on index 2
                    // does not.
                    visibleLines = maxLines
                    showMoreTextButton = true
                }
            },
            style = textStyle
        )

        if (showMoreTextButton) {
            ExpandableTextButton(
                textStyle = textStyle,
                isExpanded = isExtended,
                onClick = {
                    visibleLines = if (!isExtended)Int.MAX_VALUE else maxLines
                }
            )
        }
    }
}

@Composable
private fun ExpandableTextButton(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    isExpanded: Boolean,
    onClick: () ->Unit
) {
    // The start padding is zero, so the label lines up with the text's left edge.
    Row(
        modifier = modifier.clickable { onClick() }
            .padding(start =0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isExpanded) "접기" else "더보기",
            color = Colors.navy500,
            textAlign = TextAlign.Center,
            style = textStyle
        )
        Icon(
            painter = painterResource(
                if (isExpanded) R.drawable.ic_chevron_up_outlined else R.drawable.ic_chevron_down_outlined
            ),
            contentDescription = if (isExpanded) "Text 축소" else "Text 확장",
            tint = Colors.navy500
        )
    }
}

/**
 * Renders the button in its expanded state only.
 */
@Preview
@Composable
private fun ExpandableTextButtonPreview() {
    SyledexTheme() {
        ExpandableTextButton(
            textStyle = MaterialTheme.typography.body1,
            isExpanded = true,
            onClick = {}
        )

    }
}
