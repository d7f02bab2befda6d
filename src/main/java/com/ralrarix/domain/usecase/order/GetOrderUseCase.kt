/*
 * Loads a single order by its id from the repository through a suspending call on one shared
 * instance.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend operator fun invoke(orderId: String) = orderRepository.getOrder(orderId)
}
