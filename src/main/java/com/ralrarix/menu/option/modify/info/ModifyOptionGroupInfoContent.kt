/*
 * Builds the option-group edit screen from the activity's view model. Each view-model flow is
 * collected as Compose state, and these states, plus a locally remembered name-field state, are
 * handed to the scaffold content. Two effects run alongside: one restarts on each group-name
 * change and receives the field state, the other runs once with the activity and that same field
 * state.
 */
package com.ralrarix.menu.option.modify.info

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralrarix.designsystem.model.TextFieldStateType

@Composable
internal fun ModifyOptionGroupInfoContent(
    activity: ModifyOptionGroupInfoActivity,
) {
    val groupName = activity.viewModel.name.collectAsState()
    // Kept here, not in the view model, so it survives recomposition but resets if the composable
    // leaves; starts at INIT and is shared by both effects and the content.
    val textFieldState = remember { mutableStateOf(TextFieldStateType.INIT) }
    val isEssential = activity.viewModel.isEssential.collectAsState()
    val options = activity.viewModel.options.collectAsState()
    val minSelected = activity.viewModel.minSelected.collectAsState()
    val maxSelected = activity.viewModel.maxSelected.collectAsState()

    // Re-run whenever the group name changes
    LaunchedEffect(
        groupName.value,
        ModifyOptionGroupInfoNameEffect(textFieldState = textFieldState)
    )
    // Runs once when the content enters the composition
    LaunchedEffect(
        Unit,
        ModifyOptionGroupInfoFetchEffect(
            activity = activity,
            textFieldState = textFieldState
        )
    )

    // The top bar value is passed as the slot directly, while the bottom bar and content call the
    // returned value inside a lambda, and the content lambda forwards the scaffold padding.
    Scaffold(
        topBar = ModifyOptionGroupInfoTopBar(activity = activity),
        bottomBar = { ModifyOptionGroupInfoActivityButtonContent(activity = activity)() },
        content = { padding -> ModifyOptionGroupInfoActivityContent(
            name = groupName,
            nameTextFieldStateType = textFieldState,
            isEssential = isEssential,
            activity = activity,
            options = options,
            minSelected = minSelected,
            maxSelected = maxSelected,
        )(padding) }
    )
}
