/*
 * Holds a notice's text, image link, optional button and integer targets, each defaulting to null.
 */
package com.ralrarix.network.model.response.notice

class ManagerNoticeResponse (
    val title: String? = null,
    val contents: String? = null,
    val image_url: String? = null,
    val button: ButtonInfoResponse? = null,
    val targets: List<Int>? = null
)
