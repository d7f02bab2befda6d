package com.ralrarix.business_hour.model.business

/**
 * Row kinds for the list; each model subclass fixes its own kind in its constructor.
 */
enum class BusinessHourViewType {
    BUSINESS_HOUR_TITLE,
    TITLE,
    SUBTITLE,
    NONE_SELECTED_HOUR_OR_DAY,
    SELECTED_HOUR_OR_DAY,
    DIVIDER,
    SINGLE_BUTTON,
    BUSINESS_HOUR_INFO
}
