/*
 * Shows a full-screen picker where a search date range is chosen from quick-range chips or by
 * tapping days on a scrolling calendar, then hands the result back through onSelectDate. One
 * saveable state holds the range. currentDate seeds it, a chip overwrites it, a calendar tap folds
 * the tapped day into it through SearchDateUiModel.plus, and the apply button reads it. Public
 * holidays come from a suspend callback and go only to the calendar's holidays argument, so they
 * take no part in isSelectable. The default range argument and the LIMIT_SELECTED_MONTH getter
 * both call LocalDate.now(), so a dialog kept open into the next day moves its window by a day at
 * the next recomposition.
 */
package com.ralrarix.ui.dialog.date

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.calendar.VerticalScrollCalendar
import com.ralrarix.designsystem.calendar.day.BaseDate
import com.ralrarix.designsystem.chip.TextPassChip
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.model.searchDateSaver
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import java.time.LocalDate
import kotlin.Result

// Earliest date selectable by default, re-evaluated on every read.
val LIMIT_SELECTED_MONTH: LocalDate
    get() = LocalDate.now().minusMonths(6)

/**
 * Full-screen date range picker. The selection is held locally and reported only when the apply
 * button is pressed; closing calls onDismissRequest and reports nothing.
 */
@Composable
fun DateRangePickerDialog(
    modifier: Modifier = Modifier,
    currentDate: SearchDateUiModel,
    onDismissRequest: () -> Unit,
    range: ClosedRange<LocalDate> = LIMIT_SELECTED_MONTH..LocalDate.now(),
    onSelectDate: (SearchDateUiModel) -> Unit,
    getPublicHolidays: suspend () -> Result<List<LocalDate>>
) {
    // The picked range survives recreation through searchDateSaver; it starts from currentDate
    // only on first composition, so later changes to currentDate are not picked up.
    var searchedDate by rememberSaveable(saver = searchDateSaver) { mutableStateOf(currentDate) }
    // Holidays load once when the dialog enters composition; a failed Result falls back to no
    // holidays, and the calendar shows none until loading finishes.
    val holidays by produceState(initialValue = emptyList()) {
        // produceState has no keys, so this runs once per entry into composition. If the dialog
        // leaves before the callback returns, the coroutine is cancelled and the empty initial
        // list stays the last value.
        value = getPublicHolidays().getOrDefault(emptyList())
    }

    // The calendar takes weight(1f) in this Column, so the header, chip row and apply button keep
    // their natural heights and the calendar scrolls inside whatever height is left.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligning the title inside the Box keeps it at the screen's middle whatever width the
        // close button has, rather than shifting it right as a Row would.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The title is centred in the Box while the close button keeps the TopStart alignment.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "날짜선택",
                color = Colors.navy480,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // Declared after the title, so the Box draws it on top where the two overlap and it
            // gets the taps there.
            SyledexIconButton(
                padding = 10.dp,
                iconSize = 24.dp,
                iconTint = Colors.navy480,
                iconRes = R.drawable.ic_cancel_outlined,
                backgroundColor = Colors.white,
                onClick = { onDismissRequest() }
            )
        }

        // Quick-range chips replace the whole selection, ending today, and ignore range, so they
        // can select dates the calendar disables.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A chip spans days + 1 calendar days including today, so a days value of 6 gives "지난
            // 7일", from six days ago through today.
            SelectedDate.entries.forEach { date ->
                TextPassChip(
                    text = "지난 ${date.days + 1}일",
                    textStyle = MaterialTheme.typography.body2,
                    border = BorderStroke(1.dp, Colors.navy100),
                    shape = RoundedCornerShape(16.dp),
                    onClick = {
                        searchedDate = SearchDateUiModel(
                            startedDate = LocalDate.now().minusDays(date.days.toLong()),
                            endedDate = LocalDate.now()
                        )
                    },
                    backgroundColor = Colors.white,
                    contentColor = Colors.navy450
                )
            }
        }

        // Dates outside range stay visible but are disabled; range is checked inclusively at both
        // ends by ClosedRange.contains.
        VerticalScrollCalendar(
            modifier = Modifier
                .weight(1f)
                .background(Colors.gray300),
            holidays = holidays,
            selectedDate = searchedDate,
            dayContent = {
                BaseDate(
                    state = it,
                    isSelectable = it.date in range,
                    onClickDate = { date ->
                        searchedDate = searchedDate.plus(date)
                    }
                )
            }
        )
        // The label shows the current selection as rendered by SearchDateUiModel's toString.
        PassOrderButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            shape = RoundedCornerShape(6.dp),
            backgroundColor = Colors.navy500,
            contentPadding = PaddingValues(vertical = 12.dp),
            onClick = {
                onSelectDate(searchedDate)
            },
            content = {
                Text(
                    "${searchedDate} / 적용",
                    color = Colors.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        )
    }
}

/**
 * Renders the dialog in the IDE preview only, and it is private so nothing else calls it.
 */
@Preview
@Composable
private fun DateRangePickerPreview() {
    // The holiday callback returns an empty success at once, so produceState replaces its empty
    // start with another empty list and the calendar shows no holidays. The apply and close
    // handlers do nothing.
    SyledexTheme {
        // The preview has no holidays and uses the default range of six months back through today.
        DateRangePickerDialog(
            currentDate = SearchDateUiModel.now(),
            onDismissRequest = {},
            getPublicHolidays = { Result.success(emptyList()) },
            onSelectDate = { }
        )
    }
}
