/*
 * Declares the group and route that each collect screen destination exposes.
 */
package com.ralrarix.service.collect.route

interface CollectDestination {
    val group: String
    val route: String
}
