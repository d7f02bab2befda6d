/*
 * Holds one user's account, contact, device and membership details as immutable values with no
 * logic of its own.
 */
package com.ralrarix.datastore.model.user

/**
 * All fields are nullable with no defaults, and date-named fields such as createdDate stay plain
 * strings with no parsing.
 */
data class UserEntity(
    val identifier: String?,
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
