/*
 * Holds one store notice, with text fields that are never null, parsed start and end dates, and a
 * first-read flag.
 */
package com.ralrarix.data.model.notification

import java.time.LocalDate

data class StoreNoticeData(
    val name: String?,
    val storeId: String?,
    val title: String,
    val subTitle: String,
    val message: String,
    val isFirstRead: Boolean,
    val noticeStartDate: LocalDate,
    val noticeEndDate: LocalDate
)
