/*
 * Holds a menu name with its count and maps it from the network response to the domain model.
 */
package com.ralrarix.data.model.order

import com.ralrarix.domain.model.order.DisposableModel
import com.ralrarix.network.model.response.order.DisposableResponse

data class DisposableData(
    val menuName: String,
    val count: Int
)

/**
 * Copies both fields as they are, with no checks or defaults.
 */
fun DisposableResponse.toData() = DisposableData(
    menuName = this.menuName,
    count = this.count
)

fun DisposableData.toModel() = DisposableModel(
    menuName = this.menuName,
    count = this.count
)
