/*
 * Holds one order's details in the data layer, nesting menu, coupon, gift coupon and discount
 * data. Every field is nullable, so a partial record can still be built. The class has no logic of
 * its own.
 */
package com.ralrarix.data.model.order

import com.ralrarix.data.model.menu.MenuData
import com.ralrarix.data.model.reward.OrderCouponData
import com.ralrarix.data.model.reward.UsedGiftCouponData
import com.ralrarix.data.model.store.DiscountData
import java.time.LocalDateTime

/**
 * Status, payment method, the kind fields and pos stay as raw Int codes, since nothing here maps
 * them to named values. A null list and an empty list remain distinct. createdDate is a
 * LocalDateTime, so it carries no time zone.
 */
data class OrderData(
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
    val menus: List<MenuData>?,
    val createdDate: LocalDateTime?,
    val pointKind: Int?,
    val kind: Int?,
    val pos: Int?,
    val storeSettleCouponPrice: Int?,
    val storeSettlementPointPrice: Int?,
    val storeSettlementStampPrice: Int?,
    val usedGiftCoupon: List<UsedGiftCouponData>?,
    val usedCoupon: List<OrderCouponData>?,
    val discounts: List<DiscountData>?,
)
