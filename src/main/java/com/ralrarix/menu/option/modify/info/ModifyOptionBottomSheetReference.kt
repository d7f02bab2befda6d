/*
 * Wraps the view model's option edit as a plain three-argument function, passing name, price and
 * position straight through.
 */
package com.ralrarix.menu.option.modify.info

internal class ModifyOptionBottomSheetReference(
    private val viewModel: ModifyOptionGroupInfoViewModel,
) : (String, Int, Int?) -> Unit {
    override fun invoke(name: String, price: Int, position: Int?) {
        viewModel.modifyOption(
            name,
            price,
            position,
        )
    }
}
