package com.ralrarix.service.collect.analysis

import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.service.collect.model.CollectAnalysisUiModel
import java.time.LocalDate

@Composable
internal fun AnalysisScreenLambda() {
    // Fixed sample values and no-op callbacks feed the screen. The date range is only today. The
    // line-chart lookup always succeeds with an empty list, so no chart points appear.
    AnalysisScreen(
        currentSearchDate = SearchDateUiModel(
            startedDate = LocalDate.now(),
            endedDate = LocalDate.now(),
        ),
        analysis = CollectAnalysisUiModel(
            visitCount = 22,
            pointGivenCount = 12,
            usedPoint = 45,
            paidPoint = 5,
            statisticsHour = 30.0f,
            totalOrderAmount = 5,
        ),
        onSearchDate = {},
        searchCustomerLineChartData = { Result.success(emptyList<LocalDate>()) },
    )
}
