/*
 * Renders AnalysisScreen with fixed literal values: today's date as both ends of the searched
 * range, hardcoded customer, collecting and revenue figures, a date-selection handler that does
 * nothing, and a public-holiday lookup that always succeeds with an empty list.
 */
package com.ralrarix.service.collect.analysis

import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.service.collect.model.CollectAnalysisUiModel
import java.time.LocalDate

@Composable
internal fun AnalysisScreenLambda() {
    AnalysisScreen(
        searchedDate = SearchDateUiModel(
            startedDate = LocalDate.now(),
            endedDate = LocalDate.now(),
        ),
        collectAnalysis = CollectAnalysisUiModel(
            totalCustomerCount = 22,
            firstCustomerCount = 12,
            reCollectingCount = 45,
            collectingCount = 5,
            collectingPerDay = 30.0f,
            revenueFromCustomer = 5,
        ),
        onSelectDate = {},
        getPublicHolidays = { Result.success(emptyList<LocalDate>()) },
    )
}
