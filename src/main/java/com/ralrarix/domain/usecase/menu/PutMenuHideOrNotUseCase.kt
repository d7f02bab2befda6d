/*
 * Sets a menu's hidden flag by sending is_hide, plus any non-blank description, as an update for
 * the given menu id. The repository's Result is returned as is, without runCatching.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.common.ext.toText
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutMenuHideOrNotUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(menuId: String, description: String?, isHide: Boolean): Result<Unit> {
        val map = hashMapOf("is_hide" to isHide.toText(false))

        if(description.isNullOrBlank().not()) map["description"] = description ?: ""

        return menuRepository.updateMenuInfo(menuId = menuId, updateData = map)
    }
}
