/*
 * Builds a map of string fields that always holds the option codes, and sends it to the menu
 * repository. A franchise menu is sent whole as a new menu through addMenu. Any other state type
 * only updates the existing menu, by its id, with the options and description. Repository failures
 * are rethrown inside runCatching, so the caller gets a failed Result.
 */
package com.ralrarix.domain.usecase.menu

import com.google.gson.Gson
import com.ralrarix.common.ext.toText
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyOptionsOfMenuUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(menuStateType: MenuStateType, menu: DetailMenuModel, options: List<String>) = runCatching {
        // The whole list is sent as one JSON array string: options A and B become ["A","B"], and
        // an empty list becomes [].
        val map = hashMapOf("sales_menu_option_code_list_dump" to Gson().toJson(options))

        // A null or blank description is left out of the map.
        if(menu.description.isNullOrBlank().not()) map["description"] = menu.description ?: ""

        when (menuStateType) {

            MenuStateType.FRANCHISE -> {
                map["name"] = menu.name
                map["price"] = menu.price.toString()
                map["media"] = menu.menuImage
                map["code"] = menu.code
                map["is_hide"] = menu.isHide.toText(false)
                map["discount_kinds"] = menu.discountKinds.toString()
                map["is_collecting"] = menu.isCollecting.toText(false)
                map["quantity"] = menu.quantity.toString()
                map["sales_menu_category_code"] = menu.categoryCode ?: ""

                menuRepository.addMenu(updateData = map).getOrThrow()
            }
            else -> {
                menuRepository.updateMenuInfo(menuId = menu.menuId, updateData = map).getOrThrow()
            }
        }
    }
}
