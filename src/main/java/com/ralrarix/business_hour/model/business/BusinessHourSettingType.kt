/*
 * Each setting type fixes isSelectorChecked: only EACH_DAY_OF_WEEK is true.
 */
package com.ralrarix.business_hour.model.business

enum class BusinessHourSettingType(val isSelectorChecked: Boolean) {
    WEEKDAY_AND_WEEKEND(false),
    EACH_DAY_OF_WEEK(true),
}
