package com.ralrarix.ui.model.ui

data class DiscountUiModel(
    val id: String?,
    val name: String?,
    val kind: Int?,
    val discount: Float?,
    val price: Float?,
    val status: Int?
) {
    /**
     * A fixed price takes precedence; with price null the discount is used, and it is null when
     * both are.
     */
    val benefit = price ?: discount
}
