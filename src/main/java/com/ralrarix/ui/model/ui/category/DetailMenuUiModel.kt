/*
 * Holds one menu's detail for the UI as a serializable value and derives flags from the raw fields
 * when the object is built. A non-null event id marks an event, bit tests on discountKinds give
 * the discount flags, and status plus creation date give the new-template flag. The type serves
 * both as a menu list row and as a reorderable item.
 */
package com.ralrarix.ui.model.ui.category

import com.ralrarix.common.model.DiscountType
import com.ralrarix.common.model.MenuStateType
import java.io.Serializable
import java.time.LocalDate

data class DetailMenuUiModel(
    override val id: String,
    val status: MenuStateType,
    override val name: String,
    val eventId: String?,
    val price: Int,
    val description: String?,
    val menuImage: String,
    val discountKinds: Int,
    val isCollecting: Boolean,
    val createdDate: LocalDate?,
    val modifiedDate: String,
    val categoryCode: String?,
    val code: String,
    override val priority: Int,
    val quantity: Int,
    val soldOutDate: String?,
    val isHide: Boolean,
    val optionCodes: List<String>,
    val cups: List<DetailMenuCupUiModel>?,
) : Serializable, ModifySequenceItem, MenuListItem {
    override val isEvent: Boolean = eventId != null
    /**
     * This is a bitwise test, so it is true if any bit of the TAKE_OUT code is also set in
     * discountKinds.
     */
    val isTakeOutDiscount: Boolean = ((DiscountType.TAKE_OUT.code and discountKinds) > 0)
    val isPromotionDiscount: Boolean = ((DiscountType.PROMOTION.code and discountKinds) > 0)

    // Evaluated once at construction: non-normal menus created less than 3 days ago
    val isNewTemplateMenu: Boolean =
        (status != MenuStateType.NORMAL && createdDate != null && LocalDate.now() < createdDate.plusDays(3))

    /**
     * copy() runs the constructor again, so all derived flags are recomputed for the new item,
     * including the date check against today.
     */
    override fun changePriority(priority: Int): ModifySequenceItem {
        return copy(priority = priority)
    }

    data class DetailMenuCupUiModel(
        val cupId: String,
        val kind: Int,
        val price: Int,
        val count: Int,
    ) : Serializable
}
