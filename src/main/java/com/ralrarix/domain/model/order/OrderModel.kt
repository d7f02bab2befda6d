/*
 * Holds the details of one order as read-only properties with no logic of its own. Every field is
 * nullable, including the menu, coupon and discount lists, so callers must handle any value being
 * absent.
 */
package com.ralrarix.domain.model.order

import com.ralrarix.domain.model.menu.MenuModel
import com.ralrarix.domain.model.reward.OrderCouponModel
import com.ralrarix.domain.model.reward.UsedGiftCouponModel
import java.time.LocalDateTime

/**
 * As a data class, it compares, hashes and copies by all 30 constructor properties in declared
 * order, so two orders are equal only when every field matches, including the list contents.
 */
data class OrderModel(
    val orderIdentifier: String?,
    val status: Int?,
    val paymentMethod: Int?,
    val discountStatus: Int?,
    val requests: String?,
    val requestCashReceipt: String?,
    val orderNumber: Int?,
    val tableNumber: Int?,
    val cash: Int?,
    val userPhoneNumber: String?,
    val userNickname: String?,
    val storeIdentifier: String?,
    val storyIdentifier: String?,
    val usedPassorderPoint: Int?,
    val usedStorePoint: Int?,
    val collectedPoint: Int?,
    val price: Int?,
    val storeName: String?,
    val usedCouponName: String?,
    val menus: List<MenuModel>?,
    val createdDate: LocalDateTime?,
    val pointKind: Int?,
    val kind: Int?,
    val pos: Int?,
    val storeSettleCouponPrice: Int?,
    val storeSettlementPointPrice: Int?,
    val storeSettlementStampPrice: Int?,

    val usedGiftCoupon: List<UsedGiftCouponModel>?,
    val usedCoupon: List<OrderCouponModel>?,
    val discounts: List<DiscountModel>?
)
