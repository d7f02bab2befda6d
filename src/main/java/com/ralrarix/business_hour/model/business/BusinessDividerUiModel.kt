/*
 * Row model for a divider, holding only an identifier, which may be null.
 */
package com.ralrarix.business_hour.model.business

data class BusinessDividerUiModel(val identifier: String?): BusinessHourItem(identifier, BusinessHourViewType.DIVIDER)
