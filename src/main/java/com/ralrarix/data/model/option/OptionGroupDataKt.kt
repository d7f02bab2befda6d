/*
 * Converts option groups between the network response, OptionGroupData, the domain
 * OptionGroupModel and the create request body. OptionGroupData carries no options. They are
 * attached only when a model is built, and they are dropped again when a model is turned back into
 * data.
 */
package com.ralrarix.data.model.option

import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.network.model.request.option.PostOptionGroupRequest
import com.ralrarix.network.model.response.option.DetailOptionGroupResponse

/**
 * Copies every field under the same name; the response's options, if it has any, are not read.
 */
fun DetailOptionGroupResponse.toData() =
    OptionGroupData(
        optionGroupId = optionGroupId,
        name = name,
        description = description,
        minSelected = minSelected,
        maxSelected = maxSelected,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        priority = priority,
        isHide = isHide,
        status = status,
    )

/**
 * A null options argument gives the model null options rather than an empty list; otherwise each
 * OptionData is converted with its own toModel.
 */
fun OptionGroupData.toModel(options: List<OptionData>? = null) =
    OptionGroupModel(
        optionGroupId = optionGroupId,
        name = name,
        description = description,
        minSelected = minSelected,
        maxSelected = maxSelected,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        priority = priority,
        isHide = isHide,
        status = status,
        options = options?.map { it.toModel() }
    )

/**
 * The model's options are not copied, so a round trip through data loses them unless they are
 * converted separately.
 */
fun OptionGroupModel.toData() =
    OptionGroupData(
        optionGroupId = optionGroupId,
        name = name,
        description = description,
        minSelected = minSelected,
        maxSelected = maxSelected,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        optionGroupCode = optionGroupCode,
        priority = priority,
        isHide = isHide,
        status = status,
    )

/**
 * The create body sends only the editable fields: the identifier, dates, priority and status are
 * not sent.
 */
fun OptionGroupData.toPostRequest() =
    PostOptionGroupRequest(
        name = name,
        description = description,
        optionGroupCode = optionGroupCode,
        isHide = isHide,
        minSelected = minSelected,
        maxSelected = maxSelected,
    )
