/*
 * Adapts the view model to (Int?) -> Unit, passing the nullable index to removeOption.
 */
package com.ralrarix.menu.option.add

internal class AddOptionGroupRemoveOptionRef(
    private val viewModel: AddOptionGroupViewModel
) : (Int?) -> Unit {
    override fun invoke(
        index: Int?
    ) = viewModel.removeOption(index)
}
