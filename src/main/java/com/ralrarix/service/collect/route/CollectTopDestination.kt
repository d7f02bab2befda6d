/*
 * Adds a title and selected and unselected icon values to collect destinations.
 */
package com.ralrarix.service.collect.route

interface CollectTopDestination : CollectDestination {
    val title: String
    val unSelectedIcon: Int
    val selectedIcon: Int
}
