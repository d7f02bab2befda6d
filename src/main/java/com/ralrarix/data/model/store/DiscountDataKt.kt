/*
 * Converts discounts between the network response, the data record, the stored entity and the
 * domain model. A response reaches the domain model through toData and then toModel. Data goes
 * into storage through toEntity and comes back through DiscountEntity.toData.
 */
@file:JvmName("DiscountDataKt")

package com.ralrarix.data.model.store

import com.ralrarix.datastore.model.store.DiscountEntity
import com.ralrarix.domain.model.order.DiscountModel
import com.ralrarix.network.model.response.store.DiscountResponse

/**
 * Each field is copied as is, so nulls pass through unchanged and no defaults are applied.
 */
fun DiscountResponse.toData(): DiscountData = DiscountData(
    identifier = identifier,
    name = name,
    kind = kind,
    discount = discount,
    price = price,
    status = status
)

fun DiscountData.toEntity(): DiscountEntity = DiscountEntity(
    identifier = identifier,
    name = name,
    kind = kind,
    discount = discount,
    price = price,
    status = status
)

fun DiscountEntity.toData(): DiscountData = DiscountData(
    identifier = identifier,
    name = name,
    kind = kind,
    discount = discount,
    price = price,
    status = status
)

fun DiscountData.toModel(): DiscountModel = DiscountModel(
    identifier = identifier,
    name = name,
    kind = kind,
    discount = discount,
    price = price,
    status = status
)
