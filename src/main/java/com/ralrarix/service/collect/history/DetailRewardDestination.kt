/*
 * Defines the reward detail destination: route collect_detail, in the collect_history group like
 * the history list.
 */
package com.ralrarix.service.collect.history

import com.ralrarix.service.collect.route.CollectDestination

@Suppress("MagicNumber")
object DetailRewardDestination : CollectDestination {
    override val route: String
        get() = "collect_detail"
    override val group: String
        get() = "collect_history"
}
