/*
 * Holds one order as Gson deserializes it from JSON, pairing each JSON key with a Kotlin property
 * through SerializedName, so the property names may differ from the keys. The menus, discounts,
 * used_coupons and used_gift_certificates arrays become nested lists of their own response types.
 * Status, payment method, kind and similar values stay raw integers, and nothing here turns them
 * into meanings. The file only carries data, so callers need no particular order of calls.
 */
package com.ralrarix.network.model.response.order

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.menu.MenuResponse
import com.ralrarix.network.model.response.reward.OrderCouponResponse
import com.ralrarix.network.model.response.reward.UsedGiftCouponResponse
import com.ralrarix.network.model.response.store.DiscountResponse
import java.util.Date

/**
 * Every property is nullable because Gson leaves a field null when its key is missing from the
 * JSON or holds null, so callers must check each value, including each list. createdDate is parsed
 * by whatever Date handling the Gson instance uses.
 */
data class OrderResponse(
    @SerializedName("identifier")
    val orderIdentifier: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("method_of_payment")
    val paymentMethod: Int?,
    @SerializedName("discount_status")
    val discountStatus: Int?,
    @SerializedName("requests")
    val requests: String?,
    @SerializedName("request_cash_receipt")
    val requestCashReceipt: String?,
    @SerializedName("number")
    val orderNumber: Int?,
    @SerializedName("table_number")
    val tableNumber: Int?,
    @SerializedName("cash")
    val cash: Int?,
    @SerializedName("phone")
    val userPhoneNumber: String?,
    @SerializedName("user_nickname")
    val userNickname: String?,
    @SerializedName("store_identifier")
    val storeIdentifier: String?,
    @SerializedName("story_identifier")
    val storyIdentifier: String?,
    @SerializedName("used_passorder_point")
    val usedPassorderPoint: Int?,
    @SerializedName("used_store_point")
    val usedStorePoint: Int?,
    @SerializedName("collected_point")
    val collectedPoint: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("store_name")
    val storeName: String?,
    @SerializedName("coupon_name")
    val usedCouponName: String?,
    @SerializedName("menus")
    val menus: List<MenuResponse>?,
    @SerializedName("discounts")
    val discounts: List<DiscountResponse>?,
    @SerializedName("used_coupons")
    val usedCoupons: List<OrderCouponResponse>?,
    @SerializedName("created_date")
    val createdDate: Date?,
    @SerializedName("point_kind")
    val pointKind: Int?,
    @SerializedName("kind")
    val kind: Int?,
    @SerializedName("pos")
    val pos: Int?,
    @SerializedName("store_settlement_coupon_price")
    val storeSettlementCouponPrice: Int?,
    @SerializedName("store_settlement_point_price")
    val storeSettlementPointPrice: Int?,
    @SerializedName("store_settlement_stamp_price")
    val storeSettlementStampPrice: Int?,
    @SerializedName("used_gift_certificates")
    val usedGiftCoupon: List<UsedGiftCouponResponse>?
)
