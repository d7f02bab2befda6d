package com.ralrarix.ui.dialog.date

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralrarix.designsystem.model.SearchDateUiModel
import java.time.LocalDate

/**
 * Sample content for [DateRangePickerDialog].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ClassName")
object ComposableSingletonsDateRangePickerDialog {
    /**
     * Sample call that starts today with no end date. The holiday source always succeeds with an
     * empty list.
     */
    internal val preview: @Composable () -> Unit = { DateRangePickerDialog(Modifier, SearchDateUiModel(
        startedDate = LocalDate.now(),
        endedDate = null,
    ), {}, onSelectDate = {}, getPublicHolidays = { Result.success(emptyList()) }) }
}
