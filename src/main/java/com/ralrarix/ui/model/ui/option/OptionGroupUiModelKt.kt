/*
 * Maps option groups between domain and UI form, builds a comma-separated option list that marks
 * hidden or sold-out options, and gathers option codes from one group or many.
 */
package com.ralrarix.ui.model.ui.option

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.domain.model.option.OptionGroupModel

/**
 * The status code becomes a MenuStateType, and a null options list stays null.
 */
fun OptionGroupModel.toUiModel() = OptionGroupUiModel(
    optionGroupId,
    name,
    description,
    minSelected,
    maxSelected,
    createdDate,
    modifiedDate,
    optionGroupCode,
    priority,
    isHide,
    MenuStateType.getMenuStateByCode(status),
    options?.map { it.toUiModel() },
)

/**
 * Arguments are positional, and here the dates come before the min and max selection counts,
 * unlike in OptionGroupUiModel.
 */
fun OptionGroupUiModel.toModel() = OptionGroupModel(
    id,
    name,
    description,
    createdDate,
    modifiedDate,
    minSelected,
    maxSelected,
    optionGroupCode,
    priority,
    isHide,
    status.code,
    options?.map { it.toModel() }
)

// Hidden or sold-out options are highlighted and followed by their status label
fun List<OptionUiModel>.generateOptionTextWithStatus(): AnnotatedString {
    return buildAnnotatedString {
        this@generateOptionTextWithStatus.forEachIndexed { index, option ->
            if (option.isHide || option.isSoldOut) withStyle(
                style = SpanStyle(color = Colors.orange500)
            ) { append(option.name) } else append(option.name)

            // Runs for every option but appends nothing when the option is neither hidden nor sold
            // out; when both flags are set, one combined label is appended.
            withStyle(
                style = SpanStyle(color = Colors.orange500)
            ) {
                if (option.isHide && option.isSoldOut) append("(품절, 숨김)")
                else if (option.isHide) append("(숨김)")
                else if (option.isSoldOut) append("(품절)")
            }
            // A separator goes only between items, so two options A and B give "A, B" with no
            // trailing comma.
            if (index != lastIndex) append(", ")
        }
    }
}

fun List<OptionGroupUiModel>.getOptionsCode(): List<String> {
    return mutableListOf<String>().apply {
        this@getOptionsCode.forEach {
            addAll(it.getOptionsCode())
        }
    }
}

/**
 * Options with a null code are skipped, and null options give an empty list.
 */
fun OptionGroupUiModel.getOptionsCode(): List<String> =
    mutableListOf<String>().apply { options?.forEach { option -> option.code?.let { add(it) } } }
