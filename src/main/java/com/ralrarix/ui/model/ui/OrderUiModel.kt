/*
 * Holds one order's display data and derives the rest when it is constructed. Menu total: each
 * menu's base price, option prices and disposable cup charge are added, then multiplied by that
 * menu's count. The request text is split at '/' into a leading part and a trailing request. The
 * cancel type depends on order status, and points count as collected only with a non-NONE collect
 * type and a positive point value.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.common.model.OrderCancelType
import com.ralrarix.common.model.order.DisposableKindType
import com.ralrarix.common.model.order.OrderType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.ui.adapter.single.SingleTypeItem
import com.ralrarix.ui.model.OrderStatusType
import java.time.LocalDateTime

data class OrderUiModel(
    val orderId: String?,
    val isUseCustomFontSize: Boolean,
    val fontSize: FontSizeUiModel?,
    val needDetailInfo: Boolean,
    val orderType: OrderType,
    val tableNumber: Int?,
    val orderStatus: OrderStatusType,
    val orderNumber: Int?,
    val userNickname: String?,
    val userPhoneNumber: String?,
    val createdAt: LocalDateTime?,
    val menus: List<MenuUiModel>?,
    val request: String?,
    val collectedPoint: Int?,
    val collectType: CollectType,
    val totalPrice: Int?,
    val usedGiftCoupon: List<UsedGiftCouponUiModel>?,
    val usedStorePoint: Int?,
    val usedPassorderPoint: Int?,
    val usedCoupon: List<OrderCouponUiModel>?,
    val discounts: List<DiscountUiModel>?,
    val storeSettleCouponPrice: Int?,
    val storeSettlementPointPrice: Int?,
    val storeSettlementStampPrice: Int?
) : SingleTypeItem(orderId) {
    /** 예약 시간 **/
    val receiveTime: LocalDateTime? = calculateReceiveTime()
    /** 주문 타입 **/
    val orderTypeText: String = when (this.orderType) {
        // In-store orders show the table number; other order types use the type's own text.
        OrderType.IN_STORE -> "${this.tableNumber}번 테이블"
        else -> this.orderType.text
    }
    /** 주문 메뉴 총 금액 **/
    val orderMenusTotalPrice: Int = run {
        var menusTotalPrice = 0
        this.menus?.forEach {
            // A menu with null options adds no option price.
            val menuOptionTotalPrice = it.options?.sumOf { option -> option.optionPrice } ?: 0
            // 일회용컵 사용 유무
            val cupPrice = it.cup?.let { cup ->
                if (cup.disposableKind == DisposableKindType.DISPOSABLE_CUP.code) {
                    // Only a disposable cup adds a charge, which is cup price times cup count.
                    cup.price * cup.count
                } else {
                    0
                }
            } ?: 0

            // The cup charge is also multiplied by the menu count. Example: price 4000, options
            // 500, cup 100×1 and count 2 gives (4000+500+100)×2 = 9200.
            menusTotalPrice += (it.originalPrice + menuOptionTotalPrice + cupPrice) * it.menuCount
        }
        menusTotalPrice
    }

    /** 패스또 주문 관련 정보 **/
    // 패스또 요청 여부
    val isPassttoRequest: Boolean =
        !this.request.isNullOrBlank() && verifyPassttoPattern.matcher(this.request).find()

    // '/' 기준 앞 예약 시간
    val receiveTimeInRequest: String = this.request?.substringBefore("/")?.trim() ?: ""

    // '/' 기준 뒤 요청사항
    val orderRequest: String = request?.let {
        // If there is no '/', the trailing request is empty even when request text exists.
        val extractedRequest = when (it.contains("/")) {
            true -> when (isPassttoRequest) {
                // Passtto requests take the text after the first ')' instead of after '/'; "a/b"
                // otherwise yields "b".
                true -> it.substringAfter(")")
                false -> it.substringAfter("/")
            }

            false -> ""
        }

        extractedRequest.trim()
    } ?: ""

    /** 주문 취소 타입 **/
    val cancelType: OrderCancelType = when (this.orderStatus) {
        // Only WAITING maps to order cancellation; every other status cancels the payment.
        OrderStatusType.WAITING -> OrderCancelType.CANCEL_ORDER
        else -> OrderCancelType.CANCEL_PAY
    }

    /** 포인트 적립 유무 **/
    val isCollectedOrder: Boolean = this.collectType != CollectType.NONE
            && this.collectedPoint != null
            && this.collectedPoint > 0
}
