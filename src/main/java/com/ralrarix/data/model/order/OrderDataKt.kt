/*
 * Converts an order between three layers: the network OrderResponse becomes OrderData, and
 * OrderData becomes the domain OrderModel. Both functions copy each field one by one. Each nested
 * menu, coupon, gift coupon and discount element is handed to the toData or toModel of its own
 * package, so all three layers must keep matching field sets. Only the first step parses the
 * creation date; the second passes it through unchanged.
 */
package com.ralrarix.data.model.order

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.data.model.menu.toData
import com.ralrarix.data.model.menu.toModel
import com.ralrarix.data.model.reward.toData
import com.ralrarix.data.model.reward.toModel
import com.ralrarix.data.model.store.toData
import com.ralrarix.data.model.store.toModel
import com.ralrarix.domain.model.order.OrderModel
import com.ralrarix.network.model.response.order.OrderResponse

/**
 * Nullable lists are mapped only when present, so a null menus, usedCoupons, usedGiftCoupon or
 * discounts stays null rather than becoming an empty list. createdDate goes through
 * toLocalDateTime only when it is non-null. Two fields change name here:
 * storeSettlementCouponPrice is stored as storeSettleCouponPrice, and usedCoupons is stored as
 * usedCoupon. A rename on either side has to be mirrored in this call.
 */
fun OrderResponse.toData(): OrderData =
    OrderData(
        orderIdentifier = orderIdentifier,
        status = status,
        paymentMethod = paymentMethod,
        discountStatus = discountStatus,
        requests = requests,
        requestCashReceipt = requestCashReceipt,
        orderNumber = orderNumber,
        tableNumber = tableNumber,
        cash = cash,
        userPhoneNumber = userPhoneNumber,
        userNickname = userNickname,
        storeIdentifier = storeIdentifier,
        storyIdentifier = storyIdentifier,
        usedPassorderPoint = usedPassorderPoint,
        usedStorePoint = usedStorePoint,
        collectedPoint = collectedPoint,
        price = price,
        storeName = storeName,
        usedCouponName = usedCouponName,
        menus = menus?.map { it.toData() },
        createdDate = createdDate?.toLocalDateTime(),
        pointKind = pointKind,
        kind = kind,
        pos = pos,
        storeSettleCouponPrice = storeSettlementCouponPrice,
        storeSettlementPointPrice = storeSettlementPointPrice,
        storeSettlementStampPrice = storeSettlementStampPrice,
        usedGiftCoupon = usedGiftCoupon?.map { it.toData() },
        usedCoupon = usedCoupons?.map { it.toData() },
        discounts = discounts?.map { it.toData() }
    )

/**
 * Copies the data order into the domain model, keeping the storeSettleCouponPrice name.
 * createdDate is already a LocalDateTime, so it passes through without
 * parsing. Null nested lists stay null, and each element is converted with its own toModel.
 */
fun OrderData.toModel(): OrderModel =
    OrderModel(
        orderIdentifier = orderIdentifier,
        status = status,
        paymentMethod = paymentMethod,
        discountStatus = discountStatus,
        requests = requests,
        requestCashReceipt = requestCashReceipt,
        orderNumber = orderNumber,
        tableNumber = tableNumber,
        cash = cash,
        userPhoneNumber = userPhoneNumber,
        userNickname = userNickname,
        storeIdentifier = storeIdentifier,
        storyIdentifier = storyIdentifier,
        usedPassorderPoint = usedPassorderPoint,
        usedStorePoint = usedStorePoint,
        collectedPoint = collectedPoint,
        price = price,
        storeName = storeName,
        usedCouponName = usedCouponName,
        menus = menus?.map { it.toModel() },
        createdDate = createdDate,
        pointKind = pointKind,
        kind = kind,
        pos = pos,
        storeSettleCouponPrice = storeSettleCouponPrice,
        storeSettlementPointPrice = storeSettlementPointPrice,
        storeSettlementStampPrice = storeSettlementStampPrice,
        usedGiftCoupon = usedGiftCoupon?.map { it.toModel() },
        usedCoupon = usedCoupon?.map { it.toModel() },
        discounts = discounts?.map { it.toModel() }
    )
