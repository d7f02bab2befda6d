/*
 * Saves edits to a menu's name, price, quantity, description and image by collecting them into a
 * string map and sending it through MenuRepository inside runCatching. Non-FRANCHISE states always
 * send the map, plus the optional image file, to updateMenuInfo. FRANCHISE first checks whether
 * anything besides quantity changed. If nothing did, only quantity goes to updateMenuInfo;
 * otherwise the map is filled with the menu's remaining stored fields and sent, with the image, to
 * addMenu.
 */
package com.ralrarix.domain.usecase.menu

import com.google.gson.Gson
import com.ralrarix.common.ext.toText
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.domain.repository.MenuRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyMenuInfoUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {

    suspend operator fun invoke(
        menuStateType: MenuStateType,
        name: String,
        price: Int,
        quantity: Int,
        description: String?,
        menuImage: File?,
        isMenuImageChanged: Boolean,
        menu: DetailMenuModel
    ) = runCatching {
        val params: HashMap<String, String> = hashMapOf(
            "name" to name,
            "price" to price.toString(),
            "quantity" to quantity.toString()
        )

        description?.let { if (it.isNotBlank()) params["description"] = description }

        // If the image is unchanged, the media key keeps the stored menuImage. If it was changed
        // to null, the placeholder path is sent. If it was changed to a file, no media key is
        // added and the file travels as the image argument instead.
        if (!isMenuImageChanged) {
            params["media"] = menu.menuImage
        } else if (menuImage == null) {
            params["media"] = "default/empty_menu.image"
        }

        // Quantity is not compared, so a quantity-only edit leaves this false and takes the short
        // updateMenuInfo path for FRANCHISE.
        val isMenuChanged = menu.name != name
                || menu.price != price
                || menu.description != description
                || isMenuImageChanged

        when (menuStateType) {
            MenuStateType.FRANCHISE -> {
                if (!isMenuChanged) {
                    // Only the quantity may differ, so update it on the existing menu
                    menuRepository.updateMenuInfo(
                        menuId = menu.menuId,
                        updateData = hashMapOf("quantity" to quantity.toString())
                    ).getOrThrow()
                } else {
                    params["is_collecting"] = menu.isCollecting.toText(false)
                    params["is_hide"] = menu.isHide.toText(false)
                    menu.categoryCode?.let {
                        params["sales_menu_category_code"] = menu.categoryCode
                    }
                    params["discount_kinds"] = menu.discountKinds.toString()
                    params["sales_menu_option_code_list_dump"] = Gson().toJson(menu.optionCodes)
                    params["code"] = menu.code

                    menuRepository.addMenu(image = menuImage, updateData = params).getOrThrow()
                }
            }

            else -> {
                menuRepository.updateMenuInfo(
                    menuId = menu.menuId,
                    image = menuImage,
                    updateData = params
                ).getOrThrow()
            }

        }
    }
}
