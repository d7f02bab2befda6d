/*
 * Builds a string form map for a new menu item and passes it, with the optional image file, to the
 * menu repository, returning any thrown error as a failed Result.
 */
package com.ralrarix.domain.usecase

import com.google.gson.Gson
import com.ralrarix.common.ext.toText
import com.ralrarix.domain.repository.MenuRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddMenuUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(
        categoryCode: String,
        name: String,
        price: Int,
        quantity: Int,
        description: String?,
        menuImage: File?,
        discount: Int,
        isCollecting: Boolean,
        options: List<String>?
    ): Result<Unit> {
        return runCatching {
            // All values are strings; options go through Gson, so a null list is sent as the text
            // null.
            val params = hashMapOf(
                "name" to name,
                "price" to "$price",
                "sales_menu_category_code" to categoryCode,
                "discount_kinds" to discount.toString(),
                "quantity" to quantity.toString(),
                "sales_menu_option_code_list_dump" to Gson().toJson(options),
                "is_hide" to false.toText(false),
                "is_collecting" to isCollecting.toText(false)
            )

            // Blank descriptions, such as spaces only, are omitted, not sent empty.
            if (description.isNullOrBlank().not()) {
                params["description"] = description.orEmpty()
            }

            // Without an uploaded image the server falls back to the placeholder media.
            if (menuImage == null) {
                params["media"] = "default/empty_menu.image"
            }

            // getOrThrow turns a repository failure into an exception that runCatching reports as
            // this Result's failure.
            menuRepository.addMenu(
                image = menuImage,
                updateData = params
            ).getOrThrow()
        }
    }
}
