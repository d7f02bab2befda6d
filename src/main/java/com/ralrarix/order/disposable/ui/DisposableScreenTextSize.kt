/*
 * Groups six integer text sizes, one per text element of the screen.
 */
package com.ralrarix.order.disposable.ui

internal data class DisposableScreenTextSize(
    val title: Int,
    val disposableItem: Int,
    val searchedDate: Int,
    val btnSearchDate: Int,
    val btnRecentDate: Int,
    val bottomDesc: Int,
)
