/*
 * Declares the top-level 적립 tab destination, with its title and the icons for its selected and
 * unselected states.
 */
package com.ralrarix.service.collect.collect

import com.ralrarix.service.R
import com.ralrarix.service.collect.route.CollectTopDestination

object PointOrStampDestination : CollectTopDestination {
    /**
     * PhoneNumberDestination uses this same group value.
     */
    override val group: String = "point_or_stamp"
    override val route: String = "point_or_stamp"
    override val selectedIcon: Int = R.drawable.ic_selected_collect_tab
    override val unSelectedIcon: Int = R.drawable.ic_unseleceted_collect_tab
    override val title: String = "적립"
}
