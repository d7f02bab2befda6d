/*
 * Shared contract for holiday entries that expose an optional identifier and a formatted display
 * text.
 */
package com.ralrarix.business_hour.model.holiday

interface BusinessHourOrDayItem {
    val identifier: String?
    fun fullFormat(): String
}
