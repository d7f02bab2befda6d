/*
 * Declares the complete-collect route as a plain collect destination in the point_or_stamp group.
 */
package com.ralrarix.service.collect.collect

import com.ralrarix.service.collect.route.CollectDestination

object CompleteCollectDestination : CollectDestination {
    override val route = "complete_collect"
    override val group = "point_or_stamp"
}
