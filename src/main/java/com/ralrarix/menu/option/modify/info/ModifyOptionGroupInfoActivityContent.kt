/*
 * Builds the scrollable body of the option-group edit screen from state handles passed in, reading
 * each value during composition so the screen recomposes when they change. Edits to the name, the
 * essential flag and the min/max counts go to the view model as method references. Option clicks
 * and the add button call the activity to open bottom sheets. From top to bottom it shows the
 * group info, a divider, the selection-count block only when options exist, the option list with
 * its add button, and a bottom spacer.
 */
package com.ralrarix.menu.option.modify.info

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.option.add.ui.info.AddOptionGroupInfoBody
import com.ralrarix.menu.option.add.ui.option.AddOptionItem
import com.ralrarix.menu.option.common.OptionSelectCount
import com.ralrarix.ui.model.ui.option.OptionUiModel

/**
 * It holds State handles rather than plain values, so reading .value inside invoke ties
 * recomposition to them; nameTextFieldStateType is a MutableState but is only read here.
 */
@SuppressLint("ComposableNaming")
class ModifyOptionGroupInfoActivityContent(
    private val name: State<String>,
    private val nameTextFieldStateType: MutableState<TextFieldStateType>,
    private val isEssential: State<Boolean>,
    private val activity: ModifyOptionGroupInfoActivity,
    private val options: State<List<OptionUiModel>>,
    private val minSelected: State<Int>,
    private val maxSelected: State<Int>,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Padding comes before verticalScroll, so the padded bounds stay fixed while the content
        // scrolls inside them.
        Column(modifier = Modifier
            .padding(it)
            .verticalScroll(rememberScrollState())
        ) {
            // Name edits and essential toggles are only forwarded to the view model; what is shown
            // changes only when the passed-in states change.
            AddOptionGroupInfoBody(
                name = name.value,
                nameTextFieldState = nameTextFieldStateType.value,
                isEssential = isEssential.value,
                onNameChange = activity.viewModel::changeName,
                spacerHeight = 8.dp,
                onChangeEssentialFlag = activity.viewModel::changeIsEssential
            )
            BaseHorizontalDivider(modifier = Modifier.padding(vertical = 24.dp))
            // With an empty option list, both the count block and its divider are skipped, so the
            // first divider leads straight into the option list.
            if (options.value.isNotEmpty()) {
                // selectedCount is the number of options, not a choice the user made: three
                // options give selectedCount 3. The min and max come from the view model states,
                // and isMinSelected follows the essential flag.
                OptionSelectCount(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    minCount = minSelected.value,
                    maxCount = maxSelected.value,
                    isMinSelected = isEssential.value,
                    selectedCount = options.value.size,
                    onMinSelected = activity.viewModel::setMinSelectedCount,
                    onMaxSelected = activity.viewModel::setMaxSelectedCount,
                )
                BaseHorizontalDivider(modifier = Modifier.padding(vertical = 24.dp))
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = "옵션",
                    style = MaterialTheme.typography.h2,
                )
                // Each item's lambda captures its list index and passes it with the clicked option
                // to the activity's modify sheet.
                options.value.forEachIndexed { position, option ->
                    AddOptionItem(
                        option = option,
                        onClickModifyOption = { clicked ->
                            activity.showModifyOptionBottomSheet(clicked, position)
                        }
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // The add button follows the list whether or not options exist, so an empty group
                // can still get its first option.
                IconAndTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = activity::showAddOptionBottomSheet,
                    text = "옵션 추가",
                    iconRes = com.ralrarix.designsystem.R.drawable.ic_circle_add_outlined,
                    textPadding = PaddingValues(vertical = 16.dp),
                    iconTint = Colors.orange500,
                    textColor = Colors.orange500,
                    borderColor = Colors.orange500,
                    iconSize = 10.dp,
                    iconPadding = PaddingValues(end = 4.dp)
                )
            }
            // A fixed 52 dp gap ends the scrolling content after the add button.
            Spacer(modifier = Modifier.height(52.dp))
        }
    }
}
