package com.ralrarix.business_hour.model.business

import androidx.annotation.StringRes

/**
 * Title row model with a title string resource and an optional description resource that defaults
 * to null.
 */
data class BusinessTitleUiModel(
    val identifier: String?,
    @StringRes val titleId: Int,
    @StringRes val descId: Int? = null
)
: BusinessHourItem(identifier, BusinessHourViewType.TITLE)
