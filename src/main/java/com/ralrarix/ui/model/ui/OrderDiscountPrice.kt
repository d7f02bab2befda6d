/*
 * Holds an order's three discount amounts as integers, with an all-zero default.
 */
package com.ralrarix.ui.model.ui

/**
 * The total is stored as passed in, not computed from the other two.
 */
data class OrderDiscountPrice(
        val takeOutDiscountPrice: Int,
        val passOrderCustomerDiscountPrice: Int,
        val totalDiscountPrice: Int
){
    companion object {
        val DEFAULT = OrderDiscountPrice(0, 0, 0)
    }
}
