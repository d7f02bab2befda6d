/*
 * Moves order coupon fields from the network response into a data-layer class and then into the
 * domain model, copying each value unchanged in both steps. Every field except benefit stays
 * nullable, so a missing value reaches the data class as null.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.domain.model.reward.OrderCouponModel
import com.ralrarix.network.model.response.reward.OrderCouponResponse

/**
 * 주문 쿠폰 정보 Entity
 */
data class OrderCouponData(
    val couponIdentifier: String?,
    val adjustmentsTarget: Int?,
    val couponGroupIdentifier: String?,
    val expiryPeriod: Int?,
    val franchiseIdentifier: String?,
    val issuedPermission: Int?,
    val kind: Int?,
    val name: String?,
    val notice: String?,
    val ownedBy: Int?,
    val storeIdentifier: String?,
    val benefit: Float
)

/**
 * 주문 쿠폰 서버 응답 데이터를 Entity로 변환
 */
fun OrderCouponResponse.toData(): OrderCouponData {
    /**
     * The arguments are positional, so their order must match the constructor's parameters.
     * Swapping same-typed neighbours such as name and notice would still compile.
     */
    return OrderCouponData(
        couponIdentifier,
        adjustmentsTarget,
        couponGroupIdentifier,
        expiryPeriod,
        franchiseIdentifier,
        issuedPermission,
        kind,
        name, notice,
        ownedBy,
        storeIdentifier,
        benefit
    )
}

/**
 * 주문 쿠폰 Entity를 Model로 변환
 */
fun OrderCouponData.toModel(): OrderCouponModel {
    // Also positional: these twelve values must line up with the model constructor's parameter
    // order.
    return OrderCouponModel(
        couponIdentifier,
        adjustmentsTarget,
        couponGroupIdentifier,
        expiryPeriod,
        franchiseIdentifier,
        issuedPermission,
        kind,
        name, notice,
        ownedBy,
        storeIdentifier,
        benefit
    )
}
