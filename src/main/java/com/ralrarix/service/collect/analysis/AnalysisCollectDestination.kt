/*
 * Describes the analysis collect screen as a top-level collect destination, with its route, group
 * key, selected and unselected icons and tab title.
 */
package com.ralrarix.service.collect.analysis

import com.ralrarix.service.R
import com.ralrarix.service.collect.route.CollectTopDestination

object AnalysisCollectDestination : CollectTopDestination {
    override val route: String = "analysis_collect"
    /**
     * The group key reuses the route string.
     */
    override val group: String = "analysis_collect"
    override val selectedIcon: Int = R.drawable.ic_selected_analysis
    override val unSelectedIcon: Int = R.drawable.ic_unselected_analysis
    override val title: String = "분석"
}
