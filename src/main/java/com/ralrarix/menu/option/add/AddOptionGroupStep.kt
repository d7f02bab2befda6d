/*
 * Defines the two ordered steps of adding an option group: group info first, then its options,
 * which is the last step; indexes start at 1.
 */
package com.ralrarix.menu.option.add

import com.ralrarix.ui.model.ui.Step

enum class AddOptionGroupStep(
    override val index: Int,
    override val text: String,
    override val isLastIndex: Boolean,
) : Step {
    INFO(
        index = 1, text = "옵션 그룹 정보", isLastIndex = false
    ),
    OPTION(
        index = 2, text = "옵션 정보", isLastIndex = true
    )
}
