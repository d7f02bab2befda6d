/*
 * One menu name with its count on a disposable receipt.
 */
package com.ralrarix.ui.model

data class DisposableReceiptItem(
    val menuName: String,
    val count: Int
)
