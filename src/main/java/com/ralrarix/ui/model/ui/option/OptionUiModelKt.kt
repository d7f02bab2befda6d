/*
 * Converts options between the domain OptionModel and OptionUiModel, mostly field for field under
 * different names. A null domain priority becomes -1, and status is resolved into MenuStateType
 * and back through its code.
 */
package com.ralrarix.ui.model.ui.option

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.model.option.OptionModel

/**
 * isCustomOption and isChecked are not set here, so both take their default of false.
 */
fun OptionModel.toUiModel() : OptionUiModel {
    return OptionUiModel(
        id = identifier,
        name = name,
        optionPrice = price,
        description = description,
        discountKinds = discountKinds,
        maxSelected = selectableMaxCount,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        code = code,
        priority = priority ?: -1,
        isHide = isHide,
        quantity = quantity,
        status = MenuStateType.getMenuStateByCode(status),
        connectedMenuCodes = connectedMenuCodes
    )
}

/**
 * A -1 priority goes back as -1, not null. A null status gives a null code. The last positional
 * argument is always null.
 */
fun OptionUiModel.toModel() : OptionModel {
    return OptionModel(
        identifier = id,
        name = name,
        price = optionPrice,
        description = description,
        discountKinds = discountKinds,
        selectableMaxCount = maxSelected,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        code = code,
        priority = priority,
        isHide = isHide,
        quantity = quantity,
        status = status?.code,
        connectedMenuCodes = connectedMenuCodes,
        null
    )
}
