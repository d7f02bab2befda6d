/*
 * Pairs one menu's full details with its option groups; neither field is nullable.
 */
package com.ralrarix.domain.model.menu

import com.ralrarix.domain.model.option.OptionGroupModel

data class MenuWithOptionGroupsModel(
    val menu : DetailMenuModel,
    val options : List<OptionGroupModel>
)
