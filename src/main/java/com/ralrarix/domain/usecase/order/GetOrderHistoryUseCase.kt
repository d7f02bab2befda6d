/*
 * Requests order history from the repository for a start date and an optional second date, without
 * suspending.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.OrderRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOrderHistoryUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    /**
     * A null date is forwarded as is.
     */
    operator fun invoke(
        startedDate: LocalDate,
        date: LocalDate?
    ) = orderRepository.getOrderHistory(startedDate, date)
}
