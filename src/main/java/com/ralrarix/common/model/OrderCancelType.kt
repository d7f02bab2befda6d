/*
 * Two kinds of cancellation: refusing to accept an order, or cancelling its payment.
 */
package com.ralrarix.common.model

enum class OrderCancelType(val text: String) {
    CANCEL_ORDER("접수 거부"),
    CANCEL_PAY("결제 취소");
}
