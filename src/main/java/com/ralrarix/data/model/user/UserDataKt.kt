/*
 * Converts user records between the network response, the stored entity and the domain model, with
 * UserData as the hub each conversion passes through. Responses and entities become UserData field
 * by field. UserData then becomes an entity for storage or a model for the domain layer.
 */
@file:JvmName("UserDataKt")

package com.ralrarix.data.model.user

import com.ralrarix.datastore.model.user.UserEntity
import com.ralrarix.domain.model.user.UserModel
import com.ralrarix.network.model.response.user.UserResponse

/**
 * Only the identifier is renamed, to userId. Every other field keeps its name, and nulls pass
 * through unchanged.
 */
fun UserResponse.toData(): UserData = UserData(
    userId = identifier,
    loginId = loginId,
    nickName = nickName,
    level = level,
    lastRequestedDevice = lastRequestedDevice,
    lastRequestedDate = lastRequestedDate,
    email = email,
    phone = phone,
    address = address,
    profileMedia = profileMedia,
    fcmToken = fcmToken,
    birth = birth,
    gender = gender,
    franchiseIdentifier = franchiseIdentifier,
    storeIdentifier = storeIdentifier,
    createdDate = createdDate,
    membershipRank = membershipRank,
    accumulatedPaymentAmount = accumulatedPaymentAmount
)

/**
 * This mirrors the response mapping, so a user read from storage and one from the network give
 * equal UserData when their fields agree.
 */
fun UserEntity.toData(): UserData = UserData(
    userId = identifier,
    loginId = loginId,
    nickName = nickName,
    level = level,
    lastRequestedDevice = lastRequestedDevice,
    lastRequestedDate = lastRequestedDate,
    email = email,
    phone = phone,
    address = address,
    profileMedia = profileMedia,
    fcmToken = fcmToken,
    birth = birth,
    gender = gender,
    franchiseIdentifier = franchiseIdentifier,
    storeIdentifier = storeIdentifier,
    createdDate = createdDate,
    membershipRank = membershipRank,
    accumulatedPaymentAmount = accumulatedPaymentAmount
)

/**
 * This reverses UserEntity.toData by mapping userId back to identifier, so an
 * entity-to-data-to-entity round trip keeps every field mapped here.
 */
fun UserData.toEntity(): UserEntity = UserEntity(
    identifier = this.userId,
    loginId = this.loginId,
    nickName = this.nickName,
    level = this.level,
    lastRequestedDevice = this.lastRequestedDevice,
    lastRequestedDate = this.lastRequestedDate,
    email = this.email,
    phone = this.phone,
    address = this.address,
    profileMedia = this.profileMedia,
    fcmToken = this.fcmToken,
    birth = this.birth,
    gender = this.gender,
    franchiseIdentifier = this.franchiseIdentifier,
    storeIdentifier = this.storeIdentifier,
    createdDate = this.createdDate,
    membershipRank = this.membershipRank,
    accumulatedPaymentAmount = this.accumulatedPaymentAmount
)

/**
 * Keeps only userId, as identifier, and drops every other profile field. A null userId stays null.
 */
fun UserData.toModel(): UserModel = UserModel(
    identifier = this.userId
)
