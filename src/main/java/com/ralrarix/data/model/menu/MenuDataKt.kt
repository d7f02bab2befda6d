/*
 * Converts a menu entry from network response to data form, then to domain model, copying every
 * field under the same name.
 */
@file:JvmName("MenuDataKt")

package com.ralrarix.data.model.menu

import com.ralrarix.data.model.option.toData
import com.ralrarix.data.model.option.toModel
import com.ralrarix.domain.model.menu.MenuModel
import com.ralrarix.network.model.response.menu.MenuResponse

/**
 * A null options list or cup stays null, an empty options list stays empty, and each option is
 * converted in order.
 */
fun MenuResponse.toData() = MenuData(
    menuIdentifier = menuIdentifier,
    count = count,
    name = name,
    discountKinds = discountKinds,
    requests = requests,
    originalPrice = originalPrice,
    discountedPrice = discountedPrice,
    options = options?.map { it.toData() },
    cup = cup?.toData()
)

/**
 * Follows the same null rules as the response conversion above.
 */
fun MenuData.toModel() = MenuModel(
    menuIdentifier = menuIdentifier,
    count = count,
    name = name,
    discountKinds = discountKinds,
    requests = requests,
    originalPrice = originalPrice,
    discountedPrice = discountedPrice,
    options = options?.map { it.toModel() },
    cup = cup?.toModel()
)
