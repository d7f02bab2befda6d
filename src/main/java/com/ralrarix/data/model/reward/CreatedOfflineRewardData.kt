/*
 * Offline reward data copied unchanged from PostRewardResponse to the domain model.
 */
package com.ralrarix.data.model.reward

data class CreatedOfflineRewardData(
    val identifier : String,
    val phoneNumber : String,
    val code: String
)
