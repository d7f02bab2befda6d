/*
 * Describes a notice button's title, link and enabled flag, all optional.
 */
package com.ralrarix.network.model.response.notice

data class ButtonInfoResponse (
    val title: String? = null,
    val url: String? = null,
    @JvmField
    val is_enabled: Boolean? = null,
)
