/*
 * Writes one order's receipt into a PrinterBuilder as an ordered series of text and raw printer
 * commands. A raw font or alignment command styles the text appended after it, so the call order
 * is the layout. The receipt has an enlarged centered header, then order details and one block per
 * menu. Takeout and customer discounts are added up over all menus and printed once after the
 * list. Coupons, points and gift coupons follow as negative lines, then the total, the collected
 * reward and any request text. getCouponTotalPrice turns a coupon benefit into the amount that
 * gets printed.
 */
package com.ralrarix.ui.manager.print

import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.mask
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.order.OrderType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.ui.ext.appendSpread
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.calculateMenuDiscountPrice
import com.ralrarix.ui.model.ui.totalRequest

internal fun PrinterBuilder.orderReceiptBuilder(
    order: OrderUiModel
) = apply {
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)
    appendRaw(PrintFontType.FONT_DEFAULT)
    appendRaw(PrintFontType.DIS_BOLD)
    appendRaw(PrintFontType.FONT_ENLARGE)
    appendRaw(PrintFontType.ALIGN_CENTER)
    append("패스오더 주문번호 ${order.orderNumber}\n\n")
    appendRaw(PrintFontType.FONT_DEFAULT)
    appendRaw(PrintFontType.ALIGN_LEFT)
    // In-store orders show their table number; every other order type shows the type's text
    // instead.
    val table = if (order.orderType == OrderType.IN_STORE) order.tableNumber else order.orderType.text
    val createdAt = order.createdAt?.format("yyyy-MM-dd a hh:mm:ss")
    val userNickname = order.userNickname
    val phoneNumber = order.userPhoneNumber.mask(3, 7)
    append("테이블번호 : $table\n주문일시 : $createdAt\n고객명 : ${userNickname}\n전화번호 : $phoneNumber\n------------------------------------------\n상품명\t\t\t\t가격  개수\n------------------------------------------\n")
    // Both totals accumulate per-unit discounts multiplied by menuCount over every menu, so each
    // discount prints as a single summary line.
    var takeOutPrice = 0
    var passOrerCustomerDiscountPrice = 0
    order.menus?.forEach { menu ->
        appendSpread(menu.menuName, menu.originalPrice, count = menu.menuCount)
        menu.options?.forEach {
            appendSpread("└ ${it.optionName}", it.optionPrice)
        }
        menu.cup?.let { cup ->
            appendSpread("└ ${cup.name}${if (cup.count > 1) "(${cup.count})" else ""}", cup.price * cup.count)
        }
        // The event discount is originalPrice minus discountedPrice, for example 4500 - 4000 =
        // 500, which prints as -500. It prints only when the difference is nonzero.
        val menuDiscountPrice = menu.originalPrice - menu.discountedPrice
        if (menuDiscountPrice != 0) {
            appendSpread("이벤트 할인", -menuDiscountPrice)
        }

        val price = order.calculateMenuDiscountPrice(
            menu = menu
        )

        // Only positive per-unit discounts are counted, for example 300 per unit with menuCount 2
        // adds 600.
        if (price.takeOutDiscountPrice > 0) {
            takeOutPrice += price.takeOutDiscountPrice * menu.menuCount
        }

        if (price.passOrderCustomerDiscountPrice > 0) {
            passOrerCustomerDiscountPrice += price.passOrderCustomerDiscountPrice * menu.menuCount
        }
    }

    if (takeOutPrice > 0) {
        appendSpread("테이크아웃 할인", -takeOutPrice)
    }

    if (passOrerCustomerDiscountPrice > 0) {
        appendSpread("패스오더 고객 할인", -passOrerCustomerDiscountPrice)
    }

    // Each used coupon gets its own line, with its computed amount negated.
    order.usedCoupon?.forEach { coupon ->
        appendSpread("${coupon.couponName} 사용", -getCouponTotalPrice(order, coupon.benefit))
    }
    order.usedPassorderPoint?.takeIf { it > 0 }?.let { usedPassorderPoint ->
        appendSpread("패스머니 포인트 사용", -usedPassorderPoint)
    }
    order.usedStorePoint?.takeIf { it > 0 }?.let { usedStorePoint ->
        appendSpread("매장 포인트 사용", -usedStorePoint)
    }

    // A null usedAmount counts as 0, and the line prints only when the summed amount is above 0.
    order.usedGiftCoupon?.takeIf { it.sumOf { it.usedAmount ?: 0 } > 0 }?.let { usedGiftCoupon ->
        appendSpread("패스오더 상품권 사용", -usedGiftCoupon.sumOf { it.usedAmount ?: 0 })
    }

    // A null total prints as "0".
    val price = order.totalPrice?.toMoneyFormat() ?: "0"

    append("------------------------------------------\n금액 : $price\n")
    // COUPON rewards print with a count unit and POINT rewards with a P suffix. Any other collect
    // type prints no reward line.
    when (order.collectType) {
        CollectType.COUPON -> {
            append("적립 : ${order.collectedPoint.toMoneyFormat()}개\n\n")
        }
        CollectType.POINT -> {
            append("적립 : ${order.collectedPoint.toMoneyFormat()}P\n\n")
        }
        else -> Unit
    }

    val request = order.totalRequest
    if (request.isNotBlank()) {
        append("<요청사항>\n$request\n")
    }
    // Trailing spacing commands feed blank space after the receipt body.
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)
}

/**
 *  1 이상이면 그대로 금액으로, 0~1 사이면 할인 적용 후 메뉴 금액에 대한 비율로 계산
 */
private fun getCouponTotalPrice(order: OrderUiModel, couponBenefit: Float): Float {
    // A benefit of exactly 1 counts as a fixed amount of 1. For example, 1500 returns 1500, and
    // any benefit at or below 0 returns 0.
    if (couponBenefit >= 1f) {
        return couponBenefit
    } else if (couponBenefit <= 0f) {
        return 0f
    }

    // The base is originalPrice plus option prices, times menuCount. Cup prices are not included.
    // With no menus the base is 0.
    val totalPrice = (order.menus?.sumOf { (it.originalPrice + (it.options?.sumOf { option -> option.optionPrice } ?: 0)) * it.menuCount })
        ?.toFloat() ?: 0f

    val discountPrice = (order.menus?.sumOf {
        order.calculateMenuDiscountPrice(
            menu = it
        ).totalDiscountPrice * it.menuCount
    })?.toFloat() ?: 0f

    // For example, 0.1 × (10000 - 2000) = 800.
    return couponBenefit * (totalPrice - discountPrice)
}
