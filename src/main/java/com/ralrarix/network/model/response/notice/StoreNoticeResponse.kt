/*
 * Carries one store notice with every field nullable and defaulting to null; created_date is a
 * Long, while the other dates are strings.
 */
package com.ralrarix.network.model.response.notice

data class StoreNoticeResponse(
    val name: String? = null,
    val store_identifier: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val message: String? = null,
    val created_date: Long? = null,
    val read_date_android: String? = null,
    val notice_start_date: String? = null,
    val notice_end_date: String? = null
)
