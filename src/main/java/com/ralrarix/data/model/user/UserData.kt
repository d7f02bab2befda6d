/*
 * Holds one user's profile in the data layer. Every field is nullable, so a value missing from any
 * source passes through as null.
 */
package com.ralrarix.data.model.user

/**
 * Because this is a data class, two instances are equal when all eighteen fields match, and copy()
 * can replace single fields.
 */
data class UserData(
    val userId: String?,
    val loginId: String?,
    val nickName: String?,
    val level: Int?,
    val lastRequestedDevice: Int?,
    val lastRequestedDate: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val profileMedia: String?,
    val fcmToken: String?,
    val birth: String?,
    val gender: Int?,
    val franchiseIdentifier: String?,
    val storeIdentifier: String?,
    val createdDate: String?,
    val membershipRank: Int?,
    val accumulatedPaymentAmount: Int?,
)
