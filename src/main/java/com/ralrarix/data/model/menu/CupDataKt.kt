/*
 * Carries cup entries from the network response to the domain model, copying all six fields
 * unchanged at each step. The JvmName gives Java callers CupDataKt instead of the default
 * CupDataKtKt.
 */
@file:JvmName("CupDataKt")

package com.ralrarix.data.model.menu

import com.ralrarix.domain.model.menu.CupModel
import com.ralrarix.network.model.response.menu.CupResponse

/**
 * Nulls pass through as null, and no defaults are filled in.
 */
fun CupResponse.toData(): CupData {
    return CupData(
        cupIdentifier = this.cupIdentifier,
        identifier = this.identifier,
        price = this.price,
        count = this.count,
        disposableKind = this.disposableKind,
        orderMenuIdentifier = this.orderMenuIdentifier,
    )
}

fun CupData.toModel(): CupModel {
    return CupModel(
        cupIdentifier = this.cupIdentifier,
        identifier = this.identifier,
        price = this.price,
        count = this.count,
        disposableKind = this.disposableKind,
        orderMenuIdentifier = this.orderMenuIdentifier,
    )
}
