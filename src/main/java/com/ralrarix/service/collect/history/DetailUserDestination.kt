/*
 * Defines the user detail destination: route user_detail, in the collect_history group like the
 * history list.
 */
package com.ralrarix.service.collect.history

import com.ralrarix.service.collect.route.CollectDestination

@Suppress("MagicNumber")
object DetailUserDestination : CollectDestination {
    override val route: String
        get() = "user_detail"
    override val group: String
        get() = "collect_history"
}
