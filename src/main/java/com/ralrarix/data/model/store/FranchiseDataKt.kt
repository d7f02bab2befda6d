/*
 * Maps a franchise from its network response into the data record, and from the data record into
 * the stored entity.
 */
@file:JvmName("FranchiseDataKt")

package com.ralrarix.data.model.store

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.datastore.model.store.FranchiseEntity
import com.ralrarix.network.model.response.store.FranchiseResponse

/**
 * The date text is parsed only when present, so a missing date gives null. A missing
 * ableModifyMenu becomes false.
 */
fun FranchiseResponse.toData(): FranchiseData = FranchiseData(
    franchiseId = franchiseId,
    franchiseName = franchiseName,
    createdAt = createdDate?.toLocalDateTime(),
    initRegularPayment = initRegularPayment,
    rootStoreId = rootStoreId,
    ableModifyMenu = ableModifyMenu ?: false,
    loginId = loginId,
)

fun FranchiseData.toEntity(): FranchiseEntity = FranchiseEntity(
    franchiseId = franchiseId,
    franchiseName = franchiseName,
    createdAt = createdAt,
    initRegularPayment = initRegularPayment,
    rootStoreId = rootStoreId,
    ableModifyMenu = ableModifyMenu,
    loginId = loginId,
)
