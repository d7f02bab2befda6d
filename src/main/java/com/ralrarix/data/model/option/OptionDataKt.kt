/*
 * Converts option records between the network response, the data-layer OptionData, the domain
 * OptionModel and the create and update request bodies. OptionData sits in the middle: a response
 * becomes OptionData, which becomes a model for callers. A model is turned back into OptionData
 * before any request is built, because both request builders take OptionData. Neither request body
 * carries the identifier, dates or status.
 */
package com.ralrarix.data.model.option

import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.network.model.request.option.PostOptionRequest
import com.ralrarix.network.model.request.option.PutOptionRequest
import com.ralrarix.network.model.response.option.DetailOptionResponse

/**
 * Renames optionId to identifier and maxSelectedCount to selectableMaxCount; partnersOptionCode is
 * always null here, whatever the response holds.
 */
fun DetailOptionResponse.toData() =
    OptionData(
        identifier = optionId,
        name = name,
        price = price,
        description = description,
        discountKinds = discountKinds,
        selectableMaxCount = maxSelectedCount,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        code = code,
        priority = priority,
        isHide = isHide,
        quantity = quantity,
        status = status,
        connectedMenuCodes = connectedMenuCodes,
        partnersOptionCode = null,
    )

/**
 * Copies every field under the same name, so partnersOptionCode passes through unchanged, null
 * included.
 */
fun OptionData.toModel() =
    OptionModel(
        identifier = identifier,
        name = name,
        price = price,
        description = description,
        discountKinds = discountKinds,
        selectableMaxCount = selectableMaxCount,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        code = code,
        priority = priority,
        isHide = isHide,
        quantity = quantity,
        status = status,
        connectedMenuCodes = connectedMenuCodes,
        partnersOptionCode = partnersOptionCode,
    )


/**
 * The create body leaves out identifier, priority, dates, status and partnersOptionCode, but it
 * does send code.
 */
fun OptionData.toPostRequest() =
    PostOptionRequest(
        name = name,
        price = price,
        description = description,
        quantity = quantity,
        optionGroupCode = optionGroupCode,
        code = code,
        discountKinds = discountKinds,
        isHide = isHide,
        selectableMaxCount = selectableMaxCount,
        connectedMenuCodes = connectedMenuCodes,
    )

/**
 * Unlike the create body, the update body carries priority and partnersOptionCode but not code.
 */
fun OptionData.toPutRequest() =
    PutOptionRequest(
        name = name,
        price = price,
        description = description,
        discountKinds = discountKinds,
        isHide = isHide,
        priority = priority,
        optionGroupCode = optionGroupCode,
        selectableMaxCount = selectableMaxCount,
        quantity = quantity,
        connectedMenuCodes = connectedMenuCodes,
        partnersOptionCode = partnersOptionCode
    )

/**
 * A non-null optionGroupCode argument replaces the model's own. For a model in group "G1",
 * toData("G2") yields "G2" and toData() keeps "G1", which lets an option be moved to another group
 * before a request is built.
 */
fun OptionModel.toData(optionGroupCode: String? = null) =
    OptionData(
        identifier = identifier,
        name = name,
        price = price,
        description = description,
        discountKinds = discountKinds,
        selectableMaxCount = selectableMaxCount,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode ?: this.optionGroupCode,
        code = code,
        priority = priority,
        isHide = isHide,
        quantity = quantity,
        status = status,
        connectedMenuCodes = connectedMenuCodes,
        partnersOptionCode = partnersOptionCode
    )
