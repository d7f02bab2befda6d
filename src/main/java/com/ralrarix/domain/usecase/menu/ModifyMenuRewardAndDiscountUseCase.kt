/*
 * Updates a menu's discount kind and collecting flag inside runCatching, so thrown errors and
 * getOrThrow failures come back as a failed Result. FRANCHISE sends these values together with
 * every other stored field of the menu to addMenu. Other states send only these values and the
 * description to updateMenuInfo for menuId.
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
class ModifyMenuRewardAndDiscountUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(
        menuStateType: MenuStateType,
        discount: Int,
        isCollecting: Boolean,
        menu: DetailMenuModel
    ) = runCatching {

        val params = hashMapOf(
            "discount_kinds" to discount.toString(),
            "is_collecting" to isCollecting.toText(false)
        )

        // Blank or null descriptions are left out instead of being sent empty.
        menu.description?.let { if (it.isNotBlank()) params["description"] = menu.description ?: "" }

        when (menuStateType) {
            MenuStateType.FRANCHISE -> {
                // A missing category code is sent as an empty string rather than left out.
                params["sales_menu_category_code"] = menu.categoryCode ?: ""
                params["sales_menu_option_code_list_dump"] = Gson().toJson(menu.optionCodes)
                params["name"] = menu.name
                params["price"] = menu.price.toString()
                params["quantity"] = menu.quantity.toString()
                params["media"] = menu.menuImage
                params["code"] = menu.code
                params["is_hide"] = menu.isHide.toText(false)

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
