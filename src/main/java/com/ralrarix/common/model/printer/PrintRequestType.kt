package com.ralrarix.common.model.printer

/**
 * typeName is a Korean object phrase; ORDER and AUTO_ORDER_ACCEPT_ORDER share the same text.
 */
enum class PrintRequestType(val typeName: String) {
    ORDER("주문서를"),
    RECEIPT("영수증을"),
    AUTO_ORDER_ACCEPT_ORDER("주문서를"),  // 자동 주문 접수 설정시 주문을 수락할 때 출력하는 유형. 일반주문서 출력용도로 사용
    DISPOSABLE("일회용컵 판매잔수를")
}
