/*
 * Converts menus field by field between the domain DetailMenuModel and DetailMenuUiModel, and
 * computes a take-out price. Status is stored as a code in the domain model and as a MenuStateType
 * in the UI model. Cup lists are mapped element by element, and a null cup list stays null in both
 * directions.
 */
package com.ralrarix.ui.model.ui.category

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.model.menu.DetailMenuModel

// DetailMenuModel -> DetailMenuUiModel
fun DetailMenuModel.toUiModel(): DetailMenuUiModel {
    return DetailMenuUiModel(
        id = this.menuId,
        status = MenuStateType.getMenuStateByCode(this.status),
        name = this.name,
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
        optionCodes = this.optionCodes,
        cups = this.cups?.map { cup ->
            DetailMenuUiModel.DetailMenuCupUiModel(
                cupId = cup.cupId,
                kind = cup.kind,
                price = cup.price,
                count = cup.count,
            )
        }
    )
}

fun DetailMenuUiModel.getTakeOutDiscountedPrice(takeOutDiscount: Float): Int {
    // A value above 1 is a fixed amount, and anything else is a fraction of the price. For price
    // 5000, a discount of 0.1 gives 5000 - 500 = 4500, and 300f gives 4700. A value of exactly 1f
    // takes the whole price and gives 0. toInt truncates, so 999 * 0.15 = 149.85 removes 149 and
    // gives 850.
    val takeOutDiscountTotal =
        if (takeOutDiscount > 1f) takeOutDiscount.toInt() else (this.price * takeOutDiscount).toInt()
    return this.price - takeOutDiscountTotal
}

/**
 * Only the stored fields are passed back. The derived flags are rebuilt from them whenever
 * toUiModel runs again.
 */
fun DetailMenuUiModel.toModel(): DetailMenuModel {
    return run {
        DetailMenuModel(
            menuId = this.id,
            name = this.name,
            status = this.status.code,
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
            optionCodes = this.optionCodes,
            cups = this.cups?.map { cup ->
                DetailMenuModel.DetailCupModel(
                    cupId = cup.cupId,
                    kind = cup.kind,
                    price = cup.price,
                    count = cup.count,
                )
            }
        )
    }
}
