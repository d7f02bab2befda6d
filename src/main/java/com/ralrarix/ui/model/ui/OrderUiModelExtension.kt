/*
 * Converts an order's domain model to its UI model and derives the values the order screens show:
 * one joined request line, the pickup time read from the free-text request, and the take-out,
 * promotion, cup and store-collect amounts. discountPrice drives the menu discounts. It calls
 * calculateMenuDiscountPrice once per menu, that call recurses once per option, and the per-item
 * results are scaled by quantity. A sum is kept only when the order's own discount entry for that
 * kind has a non-zero price. The regex patterns are compiled once at file level and shared by
 * every call.
 */
package com.ralrarix.ui.model.ui

import androidx.annotation.Keep
import com.ralrarix.common.model.DiscountType
import com.ralrarix.common.model.DisposableKind
import com.ralrarix.common.model.order.OrderType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.order.OrderModel
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.ui.option.MenuOptionUiModel

import java.time.LocalDateTime
import java.util.regex.Pattern
import kotlin.math.abs

internal val verifyPassttoPattern = Pattern.compile("(패스또 챙겨주세요)")
/**
 * The minutes branch allows any number of digits and the hours branch exactly one;
 * calculateReceiveTime uses only the first match found.
 */
private val verifyReceiveTimePattern =
    Pattern.compile("\\d+(분 뒤에 받으러 갈게요)|\\d(시간 이상 걸려요)")
/**
 * Used on the matched phrase alone, whose fixed text holds no ASCII digits, so the first run it
 * finds is the amount.
 */
private val digitPattern = Pattern.compile("[0-9]+")
private val nowPattern = Pattern.compile("지금 바로 받으러 갈게요")

/**
 * 주문요청과 패스또(혹은 시간) 정보를 합쳐서 텍스트로 만들어주는 함수
 */
val OrderUiModel.totalRequest: String
    get() = buildString {
        // The receive-time text comes first with no separator before it, so if it is empty the
        // result begins with " | ".
        append(this@totalRequest.receiveTimeInRequest)
        // The pieces are joined with " | " in the order receive time, passto, request; a blank
        // request adds nothing.
        if (isPassttoRequest) {
            append(" | 패스또 챙겨주세요")
        }
        if (orderRequest.isNotBlank()) {
            append(" | $orderRequest")
        }
    }

@Keep
fun OrderModel.toUiModel(
    needDetailInfo: Boolean,
    fontSize: FontSizeUiModel? = null
): OrderUiModel = OrderUiModel(
    orderId = orderIdentifier,
    isUseCustomFontSize = fontSize?.isUseCustomFont ?: false,
    fontSize = fontSize,
    needDetailInfo = needDetailInfo,
    orderType = OrderType.getOrderTypeByTableNum(tableNumber),
    tableNumber = tableNumber,
    orderStatus = OrderStatusType.getOrderStatusTypeByCode(status),
    orderNumber = orderNumber,
    userNickname = userNickname,
    userPhoneNumber = userPhoneNumber,
    createdAt = createdDate,
    menus = menus?.map { it.toUiModel() },
    request = requests,
    collectedPoint = collectedPoint,
    collectType = CollectType.getCollectTypeByCode(pointKind),
    totalPrice = price,
    usedGiftCoupon = usedGiftCoupon?.map { it.toUiModel() },
    usedStorePoint = usedStorePoint,
    usedPassorderPoint = usedPassorderPoint,
    usedCoupon = usedCoupon?.map { it.toUiModel() },
    discounts = discounts?.map { it.toUiModel() },
    storeSettleCouponPrice = storeSettleCouponPrice,
    storeSettlementPointPrice = storeSettlementPointPrice,
    storeSettlementStampPrice = storeSettlementStampPrice
)

internal fun OrderUiModel.calculateReceiveTime(): LocalDateTime? {
    // A null request returns null, and a blank one skips parsing and also returns null.
    val request = this.request ?: return null
    var time: LocalDateTime? = null
    if (request.isNotBlank()) {
        // Only the first minutes-or-hours phrase counts, and it is checked before the "now"
        // phrase, so a request holding both gets the timed value.
        val matcher = verifyReceiveTimePattern.matcher(request)
        if (matcher.find()) {
            // Only the matched phrase is searched for digits, so numbers elsewhere in the request
            // are never read.
            val sub = request.substring(matcher.start(), matcher.end())
            // A digit run too long for Long makes toLong throw; the exception is swallowed and the
            // result stays null.
            try {
                val matcherDigit = digitPattern.matcher(sub)
                if (matcherDigit.find()) {
                    // For example, createdAt 12:00 and "30분 뒤에 받으러 갈게요" give the digits 30 and a
                    // receive time of 12:30.
                    val digit = sub.substring(matcherDigit.start(), matcherDigit.end())

                    // A lone 1 can only come from the hour phrase, so it is read as 60 minutes;
                    // "1분 뒤에" is read the same way.
                    val minutes = digit.toLong().let {
                        if (it == 1L) 60L else it // 1시간 이상 걸려요가 60이랑 동일
                    }
                    // With no createdAt the result stays null even when a time phrase matches.
                    createdAt?.let { time = it.plusMinutes(minutes) }
                }
            } catch (ignore: NumberFormatException) {}
        } else {
            val nowMatcher = nowPattern.matcher(request)
            if (nowMatcher.find()) {
                time = createdAt
            }
        }
    }

    return time
}

/**
 * 주문 메뉴(옵션 포함)에 적용되는 할인 금액을 구하는 함수
 */
@Keep
fun OrderUiModel.calculateMenuDiscountPrice(
    menu: MenuUiModel,
    option: MenuOptionUiModel? = null
): OrderDiscountPrice {
    // A menu with no discount kind, or with the NONE code, gets DEFAULT without the order's
    // discounts being read.
    val discountKind = menu.discountKind ?: return OrderDiscountPrice.DEFAULT
    if (discountKind == DiscountType.NONE.code) {
        return OrderDiscountPrice.DEFAULT
    }
    // Kind is a bit mask: a discount applies when it shares any bit with the menu's discountKind,
    // and entries without a benefit are dropped.
    val discountCodes = this.discounts?.filter { it.kind != null && (it.kind!! and discountKind) > 0 && it.benefit != null }
    val isTakeOutOrder = this.orderType == OrderType.TAKE_OUT

    var takeOutPrice = 0
    var promotionPrice = 0
    // takeOutPrice and promotionPrice keep the amount for their own kind, while totalDiscount adds
    // every matched entry, including kinds that are neither.
    var totalDiscount = 0

    discountCodes?.forEach code@ { discountCode ->
        if (discountCode.kind == DiscountType.TAKE_OUT.code && !isTakeOutOrder) return@code

        val discountRate = discountCode.benefit ?: 0f
        // A benefit in (0, 1] is a rate, e.g. 0.1 on a 4500 menu gives floor(450.0) = 450; a rate
        // reaches an option only when the discount status is 2.
        val discountPrice = if (discountRate > 0.0f && discountRate <= 1.0f) { // 할인율 적용
            // A benefit of exactly 1.0 is treated as a rate, not as a fixed amount of one. With
            // status 2, an option priced 500 at rate 0.1 gets 50.
            if (option != null && discountCode.status != null && discountCode.status == 2) { // 옵션 할인
                (Math.floor((option.optionPrice * discountRate).toDouble())).toFloat().toInt()
            } else if (option != null) {
                0
            } else {
                (Math.floor((menu.originalPrice * discountRate).toDouble())).toFloat().toInt()
            }
        } else if (discountRate > 1.0f && option == null) { // 1000원 할인등 (1개당)
            // A fixed amount applies once per menu item, never to an option, and drops any
            // fraction: 1000.7 gives 1000.
            Math.floor(discountRate.toDouble()).toFloat().toInt()
        } else 0
        if (discountCode.kind == DiscountType.TAKE_OUT.code) {
            // Assigned, not added, so a second take-out or promotion entry replaces the first here
            // while totalDiscount still counts both.
            takeOutPrice = discountPrice
        } else if (discountCode.kind == DiscountType.PROMOTION.code) {
            promotionPrice = discountPrice
        }
        totalDiscount += discountPrice
    }
    // Only the top-level call adds each option's share, so the recursion is a single level deep.
    if (option == null) {
        menu.options?.forEach {
            // Each option call returns that option's own per-item share, which is added onto the
            // menu's amounts.
            val price = calculateMenuDiscountPrice(menu, it)
            takeOutPrice += price.takeOutDiscountPrice
            promotionPrice += price.passOrderCustomerDiscountPrice
            totalDiscount += price.totalDiscountPrice
        }
    }
    return OrderDiscountPrice(takeOutPrice, promotionPrice, totalDiscount)
}

/**
 * 주문 메뉴 전체에 대한 포장 할인, 프로모션 할인 금액을 구하는 함수
 */
@get:Keep
val OrderUiModel.discountPrice: OrderDiscountPrice get() {
    var defaultTakeOutPrice = 0
    var defaultPromotionPrice = 0

    menus?.forEach {
        // Called without an option, so each result already includes the menu's option shares.
        val price = calculateMenuDiscountPrice(it)
        // Per-menu amounts are per item and are scaled by the quantity here.
        defaultTakeOutPrice += price.takeOutDiscountPrice * it.menuCount
        defaultPromotionPrice += price.passOrderCustomerDiscountPrice * it.menuCount
    }

    var isTakeOutDiscount = false
    var isPromotionDiscount = false

    discounts?.forEach {
        if (it.kind == DiscountType.TAKE_OUT.code) {
            isTakeOutDiscount = it.price != null && it.price != 0f
        }
        if (it.kind == DiscountType.PROMOTION.code) {
            isPromotionDiscount = it.price != null && it.price != 0f
        }
    }

    // The menu sums count only when the order's own discount entry carries a non-zero price; the
    // last matching entry decides.
    if (!isTakeOutDiscount) {
        defaultTakeOutPrice = 0
    }
    if (!isPromotionDiscount) {
        defaultPromotionPrice = 0
    }

    // The total is the sum of the two kept amounts. Discount kinds other than take-out and
    // promotion, which calculateMenuDiscountPrice counts in its own total, are left out here.
    return OrderDiscountPrice(
        defaultTakeOutPrice,
        defaultPromotionPrice,
        defaultTakeOutPrice + defaultPromotionPrice
    )
}

/**
 * 주문에서 개별일회용컵(cup.disposableKind가 INDIVIDUAL)에 대한 할인 금액
 */
val OrderUiModel.cupDiscount: Int get() {
    return this.menus?.sumOf {
        val cup = it.cup
        val cupDiscount = if (cup != null && cup.disposableKind == DisposableKind.INDIVIDUAL.code) {
            // abs keeps the amount positive whether the cup price is stored as a charge or as a
            // negative value, e.g. -100 × 2 cups × 3 menus = 600.
            abs(cup.price * cup.count) * it.menuCount
        } else {
            0
        }
        cupDiscount
    } ?: 0
}

/**
 * Picks which store settlement amounts to report from the order's collect type. Null amounts
 * become 0, and types other than COUPON and POINT give DEFAULT.
 */
val OrderUiModel.usedStoreCollect: UsedStoreCollect get() {
    return when (this.collectType) {
        CollectType.COUPON -> {
            // 매장 쿠폰 사용 시
            val usedStoreCollect =
                if (this.storeSettleCouponPrice == 0) { // 도장쿠폰
                    // Only an exact 0 coupon price selects the stamp price. A null coupon price
                    // takes the other branch and ends as 0 through the elvis below. For example,
                    // coupon 0 and stamp 2000 give UsedStoreCollect(0, 2000).
                    this.storeSettlementStampPrice
                } else { // 기존 쿠폰
                    this.storeSettleCouponPrice
                }
            UsedStoreCollect(0, usedStoreCollect ?: 0)
        }
        CollectType.POINT -> {
            // 매장 포인트 사용 시
            UsedStoreCollect(
                usedPoint = this.storeSettlementPointPrice ?: 0,
                usedCoupon = this.storeSettleCouponPrice ?: 0
            )
        }
        else -> {
            UsedStoreCollect.DEFAULT
        }
    }
}
