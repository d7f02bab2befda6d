/*
 * Marks a menu sold out or back in stock through a menu update. Only when it is restocked does it
 * then post a read of its sold-out alarm. An update failure is rethrown, so the alarm call is
 * skipped and a failed Result is returned.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.repository.AlarmRepository
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutMenuSoldOutOrNotUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    private val alarmRepository: AlarmRepository
) {
    suspend operator fun invoke(menuId: String, description: String?, isSoldOut: Boolean) = runCatching {
        // Sold out is sent as quantity 0, and in stock as -1.
        val map = hashMapOf("quantity" to if (isSoldOut) "0" else "-1")

        if (description.isNullOrBlank().not()) map["description"] = description ?: ""

        menuRepository.updateMenuInfo(menuId = menuId, updateData = map).getOrThrow()

        if (!isSoldOut) {
            alarmRepository.postReadSoldOutAlarm(menuId = menuId)
        }

    }
}
