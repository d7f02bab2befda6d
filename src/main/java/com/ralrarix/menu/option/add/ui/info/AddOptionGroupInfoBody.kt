/*
 * Shows the inputs for naming a new option group and marking it as essential: a required
 * single-line text field, a gap, then a switch.
 */
package com.ralrarix.menu.option.add.ui.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.input.PassOrderOutlinedTextField
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.menu.option.common.OptionGroupEssentialFlagSwitch

/**
 * Holds no state of its own, so the caller must pass back the updated name and flag, or edits will
 * not show.
 */
@Composable
fun AddOptionGroupInfoBody(
    name: String,
    nameTextFieldState: TextFieldStateType,
    isEssential: Boolean,
    onNameChange: (String) -> Unit,
    spacerHeight: Dp = 24.dp,
    onChangeEssentialFlag: (Boolean) -> Unit,
) {
    PassOrderOutlinedTextField(
        isRequired = true,
        enabled = true,
        value = name,
        onValueChange = onNameChange,
        title = "옵션 그룹 명",
        hint = "옵션 그룹 명을 입력해주세요.",
        errorMessage = "옵션 그룹 명을 입력해주세요.",
        singleLine = true,
        textFieldStateType = nameTextFieldState,
    )

    // No layout is wrapped around these children, so the caller's container decides how they are
    // arranged.
    Spacer(modifier = Modifier.height(spacerHeight))

    OptionGroupEssentialFlagSwitch(
        checked = isEssential,
        onCheckedChange = onChangeEssentialFlag,
    )
}
