/*
 * Updates an order's status through the repository given only its id; no new status value is
 * passed here.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutOrderStatusUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend operator fun invoke(orderId: String) = orderRepository.putOrderStatus(orderId)
}
