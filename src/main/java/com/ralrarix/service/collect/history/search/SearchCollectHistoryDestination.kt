/*
 * Registers the search collect history screen as a navigation destination in the collect_history
 * group.
 */
package com.ralrarix.service.collect.history.search

import com.ralrarix.service.collect.route.CollectDestination

object SearchCollectHistoryDestination : CollectDestination {
    override val route: String = "search_collect"
    override val group: String = "collect_history"
}
