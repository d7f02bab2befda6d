/*
 * Draws the add-option-group screen from the view model's state flows. Each flow is collected as
 * Compose state, so any emission recomposes the screen. A Scaffold puts the top and bottom bars,
 * both given the current step, around a scrolling column whose body depends on that step. The info
 * step edits the name and the essential flag. The option step shows the options and the min/max
 * selection counts, sending edits to the view model or to activity methods that open bottom
 * sheets.
 */
package com.ralrarix.menu.option.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.menu.option.add.ui.info.AddOptionGroupInfoBody
import com.ralrarix.menu.option.add.ui.option.AddOptionBody
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun AddOptionGroupInitContent(
    activity: AddOptionGroupActivity
) = with(activity.viewModel) {
    val currentStep by currentStep.collectAsState()
    val name by name.collectAsState()
    // This state lives in the composition through remember, not in the view model, so it starts at
    // INIT whenever this composable enters composition.
    var nameTextFieldStateType by remember { mutableStateOf(TextFieldStateType.INIT) }

    val isEssential by isEssential.collectAsState()
    val options by options.collectAsState()
    val minSelected by minSelected.collectAsState()
    val maxSelected by maxSelected.collectAsState()

    // Each name change puts the text field back into its initial state
    LaunchedEffect(name) {
        nameTextFieldStateType = TextFieldStateType.INIT
    }

    // Keyed on Unit, so it starts once and recomposition does not restart it. snapshotFlow
    // re-reads the delegated name state and emits only when the value differs from the last one.
    // Validation therefore runs once at start and again after each distinct name. collectLatest
    // cancels an unfinished run when a newer name arrives.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { name }.collectLatest {
            activity.viewModel.validation()
        }
    }

    Scaffold(
        topBar = { AddOptionGroupTopBar(activity, currentStep) },
        bottomBar = { AddOptionGroupBottomBar(currentStep, activity) },
        content = { paddingValues ->
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only one body is shown at a time, but every flow above stays collected whichever
                // step is active.
                when (currentStep) {
                    AddOptionGroupStep.INFO -> {
                        AddOptionGroupInfoBody(
                            name = name,
                            nameTextFieldState = nameTextFieldStateType,
                            isEssential = isEssential,
                            onNameChange = AddOptionGroupNameChange(activity.viewModel),
                            onChangeEssentialFlag = activity.viewModel::changeIsEssential
                        )
                    }

                    AddOptionGroupStep.OPTION -> {
                        AddOptionBody(
                            options = options,
                            isMultiple = isEssential,
                            minSelected = minSelected,
                            maxSelected = maxSelected,
                            onClickModifyOption = activity::showModifyOptionBottomSheet,
                            onClickAddOption = activity::showAddOptionBottomSheet,
                            onChangeMinSelected = activity.viewModel::setMinSelectedCount,
                            onChangeMaxSelected = activity.viewModel::setMaxSelectedCount
                        )
                    }
                }
            }
        }
    )
}
