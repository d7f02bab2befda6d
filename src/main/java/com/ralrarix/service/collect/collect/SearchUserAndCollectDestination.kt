/*
 * Supplies the group and route strings that identify this CollectDestination.
 */
package com.ralrarix.service.collect.collect

import com.ralrarix.service.collect.route.CollectDestination

object SearchUserAndCollectDestination : CollectDestination {
    override val group = "point_or_stamp"
    override val route = "search_user_and_collect"
}
