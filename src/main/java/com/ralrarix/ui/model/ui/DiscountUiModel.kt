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
     * The rate or per-item amount (discount) takes precedence over the amount applied to the whole
     * order (price); with discount null the price is used, and it is null when both are.
     */
    val benefit = discount ?: price
}
