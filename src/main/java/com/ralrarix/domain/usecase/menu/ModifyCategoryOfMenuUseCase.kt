/*
 * Builds a string map of menu fields to move one menu to another category and sends it through
 * MenuRepository. The whole call runs inside runCatching, so any thrown error, including
 * getOrThrow on a failed repository result, comes back as a failed Result. For FRANCHISE the map
 * carries every field copied from the given menu and goes to addMenu. Any other state sends only
 * the category code and description to updateMenuInfo, keyed by menuId.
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
class ModifyCategoryOfMenuUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {

    suspend operator fun invoke(
        menuStateType: MenuStateType,
        categoryCode: String,
        menu : DetailMenuModel
    ) = runCatching {
        val params = hashMapOf("sales_menu_category_code" to categoryCode)

        // A null or blank description is left out of the map rather than sent empty.
        menu.description?.let{ if (it.isNotBlank()) params["description"] = menu.description ?: "" }

        when(menuStateType) {
            MenuStateType.FRANCHISE -> {
                with(menu) {
                    params["name"] = name
                    params["price"] = price.toString()
                    params["media"] = menuImage
                    params["code"] = code
                    params["is_hide"] = isHide.toText(false)
                    params["discount_kinds"] = discountKinds.toString()
                    params["is_collecting"] = isCollecting.toText(false)
                    params["quantity"] = quantity.toString()
                    params["sales_menu_option_code_list_dump"] = Gson().toJson(optionCodes)
                }

                menuRepository.addMenu(updateData = params).getOrThrow()
            }

            else -> {
                menuRepository.updateMenuInfo(
                    menuId = menu.menuId,
                    updateData = params
                ).getOrThrow()
            }
        }
    }

}
