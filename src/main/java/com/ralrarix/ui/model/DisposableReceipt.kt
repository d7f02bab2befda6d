/*
 * Disposable item counts for a period; the item list may be null.
 */
package com.ralrarix.ui.model

data class DisposableReceipt(
    val disposables: List<DisposableReceiptItem>?,
    val period: String
)
