/*
 * Holds the compatible and latest version strings; either may be null.
 */
package com.ralrarix.network.model.response.system

data class AppVersionResponse(
    val compatible_version: String? = null,
    val latest_version: String? = null
)
