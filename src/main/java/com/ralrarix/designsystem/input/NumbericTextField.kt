/*
 * Draws a three-column number keypad from the NumbericInput entries, with a backspace icon button
 * at the end. Each key click goes to the caller through callbacks; the keypad holds no text
 * itself. Entries other than NONE always send themselves to onClickNumberButton. How the NONE key
 * looks and acts depends on type: NORMAL draws nothing and ignores clicks, REMOVABLE shows a close
 * icon and calls onClickHideButton, and ONE_ZERO_ONE shows NONE's text and sends it like a digit.
 */
package com.ralrarix.designsystem.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.input.NumbericInput.NONE
import com.ralrarix.designsystem.input.NumbericTextFieldType.NORMAL
import com.ralrarix.designsystem.input.NumbericTextFieldType.ONE_ZERO_ONE
import com.ralrarix.designsystem.input.NumbericTextFieldType.REMOVABLE
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * 숫자 키보드 TextField
 */
@Composable
fun NumbericTextField(
    modifier: Modifier = Modifier,
    type: NumbericTextFieldType = NumbericTextFieldType.NORMAL,
    onClickNumberButton: (NumbericInput) -> Unit,
    onClickRemoveButton: () -> Unit,
    onClickHideButton: () -> Unit = {}
) {
    // GridCells.Fixed(3) lays the items out in order, three per row, so keys keep the declaration
    // order of NumbericInput.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(3)
    ) {
        // The click lambda is remembered using the input, both callbacks it can call, and type as
        // keys, so a new callback or type makes a new lambda instead of an old one being called.
        itemsIndexed(NumbericInput.entries.toTypedArray()) { _, input ->
            val onClick = remember(input, onClickNumberButton, type, onClickHideButton) {
                {
                    if (input != NONE) {
                        onClickNumberButton(input)
                    } else {
                        // This when has no else branch, so adding a NumbericTextFieldType value
                        // will not compile until it is handled here and in the drawing branch
                        // below.
                        when (type) {
                            NORMAL -> Unit
                            REMOVABLE -> onClickHideButton()
                            ONE_ZERO_ONE -> onClickNumberButton(input)
                        }
                    }
                }
            }
            // The Box sets no size, so each cell's size comes from its content and padding. In
            // NORMAL mode the NONE cell has no content but still has the click handler, which does
            // nothing.
            Box(
                modifier = Modifier
                    .clickable(onClick = onClick),
            ) {
                when (input) {
                    NONE -> {
                        when (type) {
                            NORMAL -> Unit
                            REMOVABLE -> {
                                // An 18dp padding around a 20dp icon gives 56dp, the same iconSize
                                // and padding as the backspace button, so both icons line up.
                                Image(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(18.dp)
                                        .size(20.dp),
                                    painter = painterResource(id = R.drawable.ic_close_filled),
                                    contentDescription = ""
                                )
                            }

                            // Uses the same padding, size and colour as the digit keys, so in
                            // ONE_ZERO_ONE mode NONE looks like an ordinary key that shows its own
                            // text.
                            ONE_ZERO_ONE -> {
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(16.dp),
                                    text = input.text,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = Colors.Gray800,
                                )
                            }
                        }
                    }

                    else -> {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(16.dp),
                            text = input.text,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            color = Colors.Gray800,
                        )
                    }
                }
            }
        }

        // Added after every entry, so this button takes the next free cell after the last
        // NumbericInput.
        item {
            SyledexIconButton(
                iconSize = 20.dp,
                iconTint = Colors.Gray800,
                padding = 18.dp,
                backgroundColor = Color.Transparent,
                iconRes = R.drawable.ic_arrow_left_outlined,
            ) {
                // Removal behaves the same in every type.
                onClickRemoveButton.invoke()
            }
        }
    }
}

/**
 * Stacks all three modes so they can be compared in the preview.
 */
@Preview
@Composable
private fun NumbericTextFieldPreview() {
    SyledexTheme {
        Column {
            NumbericTextField(
                type = ONE_ZERO_ONE,
                onClickNumberButton = {},
                onClickRemoveButton = {}
            )
            NumbericTextField(
                onClickNumberButton = {},
                onClickRemoveButton = {}
            )
            NumbericTextField(
                type = REMOVABLE,
                onClickNumberButton = {},
                onClickRemoveButton = {}
            )
        }
    }
}
