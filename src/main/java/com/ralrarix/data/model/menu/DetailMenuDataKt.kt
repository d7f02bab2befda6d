/*
 * Converts menu detail across three layers: the network response becomes DetailMenuData, which
 * maps to and from DetailMenuModel. Only the response step changes values: it parses createdDate
 * into a LocalDate and renames menuImg and optionCodes. The model conversions copy each field
 * across as it is. The JvmName keeps the Java class name DetailMenuDataKt.
 */
@file:JvmName("DetailMenuDataKt")

package com.ralrarix.data.model.menu

import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.network.model.response.menu.DetailMenuResponse

/**
 * createdDate is parsed only when present, so a null string stays null and never reaches
 * toLocalDate.
 */
fun DetailMenuResponse.toData(): DetailMenuData {
    // DetailCupData is built positionally, and kind, price and count are all Int. Reordering its
    // constructor parameters would still compile but swap these values, so keep this call in step
    // with the class.
    return DetailMenuData(
        menuId = this.menuId,
        eventId = this.eventId,
        name = this.name,
        price = this.price,
        description = this.description,
        menuImage = this.menuImg,
        discountKinds = this.discountKinds,
        isCollecting = this.isCollecting,
        createdDate = this.createdDate?.toLocalDate(),
        modifiedDate = this.modifiedDate,
        categoryCode = this.categoryCode,
        code = this.code,
        priority = this.priority,
        quantity = this.quantity,
        soldOutDate = this.soldOutDate,
        isHide = this.isHide,
        status = this.status,
        optionCode = this.optionCodes,
        cups = this.cups?.map { DetailMenuData.DetailCupData(it.cupId, it.kind, it.price, it.count) },
    )
}

/**
 * Copies every field, nested cups included, into the domain model; optionCode becomes optionCodes.
 */
fun DetailMenuData.toModel(): DetailMenuModel {
    return DetailMenuModel(
        menuId = this.menuId,
        name = this.name,
        status = this.status,
        eventId = this.eventId,
        price = this.price,
        description = this.description,
        menuImage = this.menuImage,
        discountKinds = this.discountKinds,
        isCollecting = this.isCollecting,
        createdDate = this.createdDate,
        modifiedDate = this.modifiedDate,
        categoryCode = this.categoryCode,
        code = this.code,
        priority = this.priority,
        quantity = this.quantity,
        soldOutDate = this.soldOutDate,
        isHide = this.isHide,
        optionCodes = this.optionCode,
        cups = this.cups?.map { DetailMenuModel.DetailCupModel(it.cupId, it.kind, it.price, it.count) },
    )
}

/**
 * Reverses toModel over the same fields; createdDate is already a LocalDate, so nothing is parsed
 * here.
 */
fun DetailMenuModel.toData(): DetailMenuData {
    return DetailMenuData(
        menuId = this.menuId,
        eventId = this.eventId,
        name = this.name,
        price = this.price,
        description = this.description,
        menuImage = this.menuImage,
        discountKinds = this.discountKinds,
        isCollecting = this.isCollecting,
        createdDate = this.createdDate,
        modifiedDate = this.modifiedDate,
        categoryCode = this.categoryCode,
        code = this.code,
        priority = this.priority,
        quantity = this.quantity,
        soldOutDate = this.soldOutDate,
        isHide = this.isHide,
        status = this.status,
        optionCode = this.optionCodes,
        cups = this.cups?.map { DetailMenuData.DetailCupData(it.cupId, it.kind, it.price, it.count) },
    )
}
