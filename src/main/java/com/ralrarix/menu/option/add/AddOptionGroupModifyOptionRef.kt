/*
 * Adapts the view model to a function type, passing name, price and the nullable index straight to
 * modifyOption.
 */
package com.ralrarix.menu.option.add

internal class AddOptionGroupModifyOptionRef(
    private val viewModel: AddOptionGroupViewModel
) : (String, Int, Int?) -> Unit {
    override fun invoke(
        name: String, price: Int, index: Int?
    ) = viewModel.modifyOption(
        optionName = name, price = price, optionIndex = index
    )
}
