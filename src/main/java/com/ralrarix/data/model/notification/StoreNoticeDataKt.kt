/*
 * Converts a store notice response into StoreNoticeData, and that data into the domain model. Both
 * notice dates are parsed as ISO date-times, and null text fields become empty strings. A read
 * date that fails to parse marks the notice as not first read. The model keeps neither notice
 * date.
 */
@file:JvmName("StoreNoticeDataKt")

package com.ralrarix.data.model.notification

import com.ralrarix.common.util.DateUtil
import com.ralrarix.domain.model.notification.StoreNoticeModel
import com.ralrarix.network.model.response.notice.StoreNoticeResponse

import java.time.format.DateTimeFormatter

fun StoreNoticeResponse.toData(): StoreNoticeData {
    // Throws if the parser returns null for either date.
    val startDate = DateUtil.toLocalDateFromString(notice_start_date, DateTimeFormatter.ISO_DATE_TIME)!!
    val endDate = DateUtil.toLocalDateFromString(notice_end_date, DateTimeFormatter.ISO_DATE_TIME)!!
    // First read when there is no read date, or the read date lies outside the notice period
    val isFirstRead = read_date_android?.let { readDate ->
        DateUtil.toLocalDateFromString(
            readDate,
            DateTimeFormatter.ISO_DATE_TIME
        )?.let { localDate ->
            !(localDate in startDate..endDate)
        } ?: false
    } ?: true

    return StoreNoticeData(
        name = name,
        storeId = store_identifier,
        title = title ?: "",
        subTitle = sub_title ?: "",
        message = message ?: "",
        noticeStartDate = startDate,
        noticeEndDate = endDate,
        isFirstRead = isFirstRead
    )
}

/**
 * Only the identifiers, the text and the read flag carry over.
 */
fun StoreNoticeData.toModel() = StoreNoticeModel(
    name = name,
    storeId = storeId,
    title = title,
    subTitle = subTitle,
    message = message,
    isFirstRead = isFirstRead
)
