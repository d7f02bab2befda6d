/*
 * Passes through the repository's order flow; invoke itself does not suspend and takes no
 * arguments.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOrderFlowUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    operator fun invoke() = orderRepository.getOrderFlow()
}
