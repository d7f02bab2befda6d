/*
 * Lists every collect screen destination and the subset shown as bottom tabs. It also provides a
 * navigation helper that opens a route after emptying the back stack. Tab destinations must
 * implement CollectTopDestination, while the full list accepts any CollectDestination.
 */
@file:JvmName("CollectTopDestinationKt")

package com.ralrarix.service.collect.route

import androidx.navigation.NavController
import com.ralrarix.service.collect.analysis.AnalysisCollectDestination
import com.ralrarix.service.collect.collect.CompleteCollectDestination
import com.ralrarix.service.collect.collect.PhoneNumberDestination
import com.ralrarix.service.collect.collect.PointOrStampDestination
import com.ralrarix.service.collect.collect.SearchUserAndCollectDestination
import com.ralrarix.service.collect.history.CollectHistoryListDestination
import com.ralrarix.service.collect.history.DetailRewardDestination
import com.ralrarix.service.collect.history.DetailUserDestination
import com.ralrarix.service.collect.history.search.SearchCollectHistoryDestination

/**
 * Holds nine destination objects. A new collect screen appears in this list only if it is added
 * here.
 */
val allScreens: List<CollectDestination> =
    listOf(
        PointOrStampDestination,
        PhoneNumberDestination,
        SearchUserAndCollectDestination,
        CompleteCollectDestination,
        CollectHistoryListDestination,
        DetailRewardDestination,
        DetailUserDestination,
        AnalysisCollectDestination,
        SearchCollectHistoryDestination
    )

/**
 * Holds three of the destinations from allScreens, each typed as a top destination so it carries a
 * title and icons.
 */
val accountBottomTabScreen: List<CollectTopDestination> =
    listOf(
        PointOrStampDestination,
        CollectHistoryListDestination,
        AnalysisCollectDestination
    )

/**
 * Because earlier entries are popped, pressing back after this call does not return to the
 * previous screen.
 */
fun NavController.navigateTopDestination(route: String) {
    navigate(route) {
        // Clears the whole back stack before navigating.
        popUpTo(0)
    }
}
