/*
 * Supplies the collect history destination. Its route, group, selected and unselected drawable ids
 * and title are fixed values returned by getters.
 */
package com.ralrarix.service.collect.history

import com.ralrarix.service.R
import com.ralrarix.service.collect.route.CollectTopDestination

@Suppress("MagicNumber")
object CollectHistoryListDestination : CollectTopDestination {
    override val route: String
        get() = "collect_history"
    /**
     * Matches route, and DetailRewardDestination and DetailUserDestination use the same group
     * string.
     */
    override val group: String
        get() = "collect_history"
    override val selectedIcon: Int
        get() = R.drawable.ic_selected_collect_history
    override val unSelectedIcon: Int
        get() = R.drawable.ic_unselected_collect_history
    override val title: String
        get() = "적립내역"
}
