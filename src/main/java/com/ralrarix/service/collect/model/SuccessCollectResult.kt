/*
 * Carries the amount and phone number of a completed collect.
 */
package com.ralrarix.service.collect.model

data class SuccessCollectResult(
    val amount: Int,
    val phone: String,
)
