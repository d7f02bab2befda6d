/*
 * Draws one calendar day cell as a centered, square, circular surface that shows the day number.
 * Its colors come from the DayState flags. For days inside the selected range, a band is painted
 * behind the circle so that neighbouring cells join into one strip. A click handler is attached
 * only when the cell is selectable.
 */
package com.ralrarix.designsystem.calendar.day

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors

import java.time.DayOfWeek
import java.time.LocalDate

@Composable
fun BoxScope.BaseDate(
    modifier: Modifier = Modifier,
    state: DayState,
    isSelectable: Boolean,
    dayColor: Color = Colors.Navy480,
    onClickDate: (LocalDate) -> Unit,
) {
    // The date is cached for each state instance, so a new DayState yields a new date.
    val date = remember(state) { state.date }

    PassOrderSurface(
        modifier = modifier
            .align(Alignment.Center)
            .aspectRatio(1f)
            .then(
                if (isSelectable) {
                    // Unselectable cells get no click handling at all.
                    Modifier
                        .clickable { onClickDate(state.date) }
                } else Modifier
            )
            .drawBehind {
                // Days spilling in from adjacent months get no band. A start or end day fills only
                // half the cell, for example the right half (x from 20 to 40 of 40) for a start
                // day, so the band joins its neighbour.
                if (state.isInSelectedDate && state.isFromCurrentMonth) {
                    drawRect(
                        color = Colors.Navy100,
                        size = if (!state.isStartedDate && !state.isEndedDate) {
                            // Middle days of the range fill the whole cell width.
                            this.size
                        } else size.copy(
                            width = size.width / 2f
                        ),
                        topLeft = Offset(
                            x = if (state.isStartedDate) size.width / 2f else 0f,
                            y = 0f
                        )
                    )
                }
            },
        shape = CircleShape,
        color = if (state.isStartedDate || state.isEndedDate) {
            // The range ends get a solid fill, or gray when they fall outside the current month.
            if (state.isFromCurrentMonth) {
                Colors.Navy500
            } else {
                Colors.Gray300
            }
        } else if (state.isInSelectedDate) {
            // Middle days use the band color, so the circle blends into the band.
            if (state.isFromCurrentMonth) {
                Colors.Navy100
            } else {
                Colors.Gray300
            }
        } else {
            Colors.Gray300
        },
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text = date.dayOfMonth.toString(),
            modifier = Modifier.padding(8.dp),
            color = if (state.isFromCurrentMonth && isSelectable) {
                // White text is used on the solid end circles. Weekends and holidays get the
                // negative color, and other days use dayColor.
                if (state.isStartedDate || state.isEndedDate) {
                    Colors.White
                } else {
                    if (date.dayOfWeek == DayOfWeek.SATURDAY ||
                        date.dayOfWeek == DayOfWeek.SUNDAY ||
                        state.isPublicHoliday
                    ) {
                        Colors.Negative500
                    } else {
                        dayColor
                    }
                }
            } else {
                // This applies to any day from another month or any unselectable day, whatever its
                // other flags.
                Colors.Navy200
            },
            fontWeight = if (state.isStartedDate || state.isEndedDate) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            },
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
