package com.ralrarix.service.collect.collect

import com.ralrarix.service.collect.route.CollectDestination

/**
 * Shares its group with PointOrStampDestination, so the 적립 tab stays selected; the route is the
 * phone number screen's own.
 */
object PhoneNumberDestination : CollectDestination {
    override val group: String = "point_or_stamp"
    override val route: String = "phone_number"
}
