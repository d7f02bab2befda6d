package com.ralrarix.business_hour.model.business

import androidx.annotation.StringRes
import com.ralrarix.common.model.BusinessType

/**
 * Subtitle row model: a title resource, an optional description resource, a null description by
 * default, and not editable by default.
 */
data class BusinessSubtitleUiModel(
        val identifier: String?,
        @StringRes val titleId: Int,
        @StringRes val descId: Int? = null,
        val editable: Boolean = false,
        val businessHourType: BusinessType
): BusinessHourItem(identifier, BusinessHourViewType.SUBTITLE)
