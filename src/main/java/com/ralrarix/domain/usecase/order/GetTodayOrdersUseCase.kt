/*
 * Fetches today's orders from the repository through a suspending, argument-free call on one
 * shared instance.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton 
class GetTodayOrdersUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend operator fun invoke() = orderRepository.getTodayOrders()
}
