/*
 * Holds a created offline reward's identifier, phone number and code, all non-null.
 */
package com.ralrarix.domain.model.reward

data class CreatedOfflineRewardModel(
    val identifier: String,
    val phoneNumber: String,
    val code: String
)
