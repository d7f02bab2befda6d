/*
 * Models coupon print types as a sealed hierarchy: Code, Hybrid, and QR with two layouts. Both QR
 * layouts share the code QR and differ only in layoutCode.
 */
package com.ralrarix.common.model.event

sealed class EventCouponPrintType(val code: String) {
    object Code : EventCouponPrintType("CODE")
    object Hybrid : EventCouponPrintType("HYBRID")
    sealed class QR(val layoutCode: String) : EventCouponPrintType("QR") {
        object Horizontal : QR("PAGE")
        object Vertical : QR("STANDARD")
    }

    companion object {
        fun getCouponPrintType(code: String, layout: String): EventCouponPrintType =
                when (code) {
                    Code.code -> Code
                    Hybrid.code -> Hybrid
                    else -> {
                        when (layout) {
                            QR.Horizontal.layoutCode -> QR.Horizontal
                            else -> QR.Vertical
                        }
                    }
                }
    }
}
