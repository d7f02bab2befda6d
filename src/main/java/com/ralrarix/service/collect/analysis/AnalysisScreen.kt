/*
 * Registers a navigation destination that keeps the searched date range, loads an analysis summary
 * for it and shows the summary as a scrollable stack of bordered cards, with a date-range picker
 * dialog. The route block owns the saved range and the loading state. AnalysisScreen only shows
 * them and reports a new range through onSelectDate, which replaces the state and restarts the
 * loading producer. The private card composables lay out titles, counts and unit suffixes and hold
 * no state. Mock data fills the cards while nothing has loaded yet and whenever a load fails.
 */
package com.ralrarix.service.collect.analysis

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.model.searchDateSaver
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.model.CollectAnalysisUiModel
import com.ralrarix.service.collect.model.MOCK_ANALYSIS
import com.ralrarix.ui.dialog.date.DateRangePickerDialog
import java.time.LocalDate

private const val ANALYSIS_COLLECT_ROUTE = "analysis_collect"

/**
 * Both loaders report their outcome as Result. getCollectAnalysis runs again each time the
 * searched range changes, and getPublicHolidays is only passed through to the picker dialog.
 */
fun NavGraphBuilder.analysisCollect(
    getCollectAnalysis: suspend (SearchDateUiModel) -> Result<CollectAnalysisUiModel>,
    getPublicHolidays: suspend () -> Result<List<LocalDate>>,
) {
    composable(route = ANALYSIS_COLLECT_ROUTE) {
        // The default range runs from today minus 31 days to today minus 1 day, so it spans 31
        // days and leaves out today. searchDateSaver lets the chosen range survive configuration
        // changes and state restoration.
        var searchedDate by rememberSaveable(saver = searchDateSaver) {
            mutableStateOf(
                SearchDateUiModel(
                    startedDate = LocalDate.now().minusDays(31),
                    endedDate = LocalDate.now().minusDays(1),
                ),
            )
        }

        // Shows mock data until the first result arrives and whenever loading fails
        val collectAnalysis = produceState<CollectAnalysisUiModel?>(initialValue = null, searchedDate) {
            // Only the first run of the producer sees null. When searchedDate changes later, the
            // previous result is still in value, so it stays on screen while the new request runs
            // instead of flipping back to mock data.
            if (value == null) {
                value = MOCK_ANALYSIS
            }
            val collectAnalysisResult = getCollectAnalysis(searchedDate)
            // getOrNull turns a failed Result into null, so the elvis falls back to the mock.
            value = collectAnalysisResult.getOrNull() ?: MOCK_ANALYSIS
        }.value ?: return@composable

        // On the very first composition the produced value is still null, so the elvis return
        // above draws nothing. Drawing starts on the recomposition after the producer stores the
        // mock.
        AnalysisScreen(
            searchedDate = searchedDate,
            collectAnalysis = collectAnalysis,
            onSelectDate = { searchedDate = it },
            getPublicHolidays = getPublicHolidays,
        )
    }
}

/**
 * Renders the screen with mock figures and an empty holiday list, so the preview needs no loaders.
 */
@Preview
@Composable
private fun AnalysisScreenPreview() {
    SyledexTheme {
        AnalysisScreen(
            searchedDate = SearchDateUiModel(
                startedDate = LocalDate.now().minusDays(31),
                endedDate = LocalDate.now().minusDays(1),
            ),
            collectAnalysis = MOCK_ANALYSIS,
            onSelectDate = {},
            getPublicHolidays = { Result.success(emptyList()) },
        )
    }
}

/**
 * Holds no date state of its own. It shows searchedDate, asks the caller to change it through
 * onSelectDate and only tracks whether the picker dialog is open.
 */
@Composable
fun AnalysisScreen(
    modifier: Modifier = Modifier,
    searchedDate: SearchDateUiModel,
    collectAnalysis: CollectAnalysisUiModel,
    onSelectDate: (SearchDateUiModel) -> Unit,
    getPublicHolidays: suspend () -> Result<List<LocalDate>>,
) {
    // This is the same 31-days-up-to-yesterday window the route block uses as its default, and it
    // limits what the picker allows. Without keys it is computed once and kept while the screen
    // stays in composition.
    val dateRange = remember { LocalDate.now().minusDays(31)..LocalDate.now().minusDays(1) }
    // Only used to pick which corners of the dialog background are rounded.
    val isPortraitOrientation = rememberIsPortraitScreen()
    // Saveable, so an open picker stays open after rotation.
    var showDateRangePickerDialog by rememberSaveable { mutableStateOf(false) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The padding comes before verticalScroll, so the side margins stay fixed and only the
        // content inside them scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Modifier order matters here: the top padding sits outside the border and the click
            // area, and the last padding is inside both. A tap in the 60dp gap above the field
            // does not open the picker.
            Row(
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxWidth()
                    .border(1.dp, Colors.gray450, RoundedCornerShape(8.dp))
                    .clickable {
                        showDateRangePickerDialog = true
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar_event_outlined),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Colors.gray800,
                )
                // Shows whatever SearchDateUiModel.toString returns. No date formatting is done in
                // this file.
                Text(
                    text = searchedDate.toString(),
                    color = Colors.gray800,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // AnalysisScreenItem applies the passed modifier only to its title, so this 16dp
            // indents the title alone. The zero horizontal card padding lets the three customer
            // columns use the card's full width.
            AnalysisScreenItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = "고객 현황",
                values = PaddingValues(horizontal = 0.dp, vertical = 20.dp),
            ) {
                AnalysisCustomerItem(
                    totalCustomerCount = collectAnalysis.totalCustomerCount,
                    firstCustomerCount = collectAnalysis.firstCustomerCount,
                    reCollectingCount = collectAnalysis.reCollectingCount,
                )
            }

            AnalysisScreenItem(
                title = "적립 횟수",
            ) {
                AnalysisScreenItemDesc(number = collectAnalysis.collectingCount)
            }

            AnalysisScreenItem(
                title = "하루 평균 적립 횟수",
            ) {
                // The value is printed with Number.toString, so nothing here rounds or groups it.
                AnalysisScreenItemDesc(number = collectAnalysis.collectingPerDay)
            }

            AnalysisScreenItem(
                title = "적립 고객 총 주문금액",
            ) {
                // Replaces the default count suffix with a currency unit.
                AnalysisScreenItemDesc(number = collectAnalysis.revenueFromCustomer, unit = "원")
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        // The dialog is drawn on top of the column inside the Box. It closes on dismiss, and after
        // a selection it closes only once the new range has been forwarded to the caller.
        if (showDateRangePickerDialog) {
            DateRangePickerDialog(
                modifier = Modifier
                    .background(
                        Colors.white,
                        if (isPortraitOrientation) {
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 12.dp,
                                bottomStart = 12.dp,
                            )
                        } else {
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 12.dp,
                                bottomEnd = 12.dp,
                                bottomStart = 0.dp,
                            )
                        },
                    ),
                currentDate = searchedDate,
                onDismissRequest = { showDateRangePickerDialog = false },
                range = dateRange,
                onSelectDate = {
                    onSelectDate(it)

                    showDateRangePickerDialog = false
                },
                getPublicHolidays = getPublicHolidays,
            )
        }
    }
}

/**
 * Draws a bordered card with a title and content. The modifier parameter styles the title Text,
 * not the card, and the default padding is 20dp at the sides and 26dp at top and bottom.
 */
@Composable
private fun AnalysisScreenItem(
    modifier: Modifier = Modifier,
    title: String,
    values: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 26.dp),
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Colors.gray450, RoundedCornerShape(8.dp))
            .padding(values),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = title,
            modifier = modifier,
            color = Colors.gray800,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        // The content sits under the title, 8dp apart, because of the Column spacing.
        content()
    }
}

/**
 * Shows a large bold number followed by a small unit, which defaults to the count suffix. Both
 * share a bottom edge.
 */
@Composable
private fun AnalysisScreenItemDesc(
    modifier: Modifier = Modifier,
    number: Number,
    unit: String = "회",
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = number.toString(),
            color = Colors.gray800,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // The 2dp bottom padding lifts the small unit slightly above the baseline of the larger
        // number.
        Text(
            modifier = Modifier.padding(bottom = 2.dp),
            text = unit,
            color = Colors.gray800,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Splits the row into three equal columns with dividers between them. IntrinsicSize.Min sets the
 * row height to that of its tallest column, so the dividers stretch to that height and no further.
 */
@Composable
private fun AnalysisCustomerItem(
    modifier: Modifier = Modifier,
    totalCustomerCount: Long,
    firstCustomerCount: Long,
    reCollectingCount: Long,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
    ) {
        AnalysisCustomerItemDesc(
            title = "전체 적립 고객",
            count = totalCustomerCount,
        )
        VerticalDivider(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = Colors.gray450,
        )
        AnalysisCustomerItemDesc(
            title = "첫 적립 고객",
            count = firstCustomerCount,
        )
        VerticalDivider(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = Colors.gray450,
        )
        AnalysisCustomerItemDesc(
            title = "재적립 고객",
            count = reCollectingCount,
        )
    }
}

/**
 * The RowScope receiver is required for weight(1f), which gives each of the three columns an equal
 * share of the row. The unit suffix is fixed here and cannot be passed in.
 */
@Composable
private fun RowScope.AnalysisCustomerItemDesc(
    modifier: Modifier = Modifier,
    title: String,
    count: Long,
) {
    Column(
        modifier = modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = count.toString(),
                color = Colors.gray800,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = "회",
                color = Colors.gray800,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // The label is centred under its count in a lighter gray, so labels that wrap stay centred
        // in the column.
        Text(
            text = title,
            color = Colors.gray700,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}
