/*
 * Maps an order's nullable table number to an order type, and each type carries a Korean display
 * label.
 */
package com.ralrarix.common.model.order

enum class OrderType(val text: String) {
    UNKNOWN(""),
    IN_STORE_WITHOUT_TABLE("매장 내 식사"),
    TAKE_OUT("테이크아웃"),
    IN_STORE("매장");

    companion object {
        fun getOrderTypeByTableNum(tableNum: Int?): OrderType {
            return when {
                tableNum == null -> {
                    UNKNOWN
                }
                // Any negative number means take-out. For example, -1 gives TAKE_OUT, 0 gives
                // IN_STORE_WITHOUT_TABLE and 5 gives IN_STORE.
                tableNum < 0 -> {
                    TAKE_OUT
                }
                tableNum == 0 -> {
                    IN_STORE_WITHOUT_TABLE
                }
                else -> {
                    IN_STORE
                }
            }
        }
    }
}
