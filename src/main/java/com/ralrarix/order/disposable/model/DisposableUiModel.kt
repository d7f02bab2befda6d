/*
 * Turns each domain disposable entry into the menu name and count that the screen shows.
 */
package com.ralrarix.order.disposable.model

import com.ralrarix.domain.model.order.DisposableModel

data class DisposableUiModel(
    val menuName: String,
    val count: Int,
)

fun DisposableModel.toUiModel() = DisposableUiModel(
    menuName = menuName,
    count = count,
)
