package com.ralrarix.service.collect.collect

import com.ralrarix.service.collect.route.CollectDestination

/**
 * Shares both group and route with PointOrStampDestination, so navigating here resolves to the
 * same route string.
 */
object PhoneNumberDestination : CollectDestination {
    override val group: String = "point_or_stamp"
    override val route: String = "point_or_stamp"
}
