/*
 * Cancels an order by id through the repository, forwarding a reason code that may be null.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend operator fun invoke(orderId: String, reason: Int?) = orderRepository.cancelOrder(orderId, reason)
}
