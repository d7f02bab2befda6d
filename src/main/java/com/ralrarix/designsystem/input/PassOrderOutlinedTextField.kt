/*
 * Builds a titled form input as a Column: a header row with the title and a required or optional
 * tag, then a BaseOutlinedTextField that gets every style and behavior argument, then an optional
 * error line and an optional length counter. The caller holds the value, and edits reach
 * onValueChange only after the maxLength filter. The counter reads that same value, so it shows
 * what the caller holds. The error line follows textFieldStateType, while isError only goes to the
 * inner field, so the caller must keep the two in step.
 */
package com.ralrarix.designsystem.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors

/**
 * Titled outlined text field with a required or optional tag, an optional error line and an
 * optional character counter; value is controlled by the caller through onValueChange.
 */
@Composable
fun PassOrderOutlinedTextField(
    modifier: Modifier = Modifier,
    isRequired: Boolean,
    autoFocus: Boolean = false,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    title: String,
    hint: String,
    errorMessage: String = "",
    isError: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    textFieldStateType: TextFieldStateType,
    textStyle: TextStyle = MaterialTheme.typography.h3,
    focusedBorderColor: Color = Colors.orange500,
    unfocusedBorderColor: Color = Colors.orange300,
    cursorColor: Color = Colors.orange500,
    disabledBorderColor: Color = Colors.gray400,
    errorBorderColor: Color = Colors.negative,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Done,
    singleLine: Boolean = true,
    value: String,
    onValueChange: (String) -> Unit,
) {

    // The caller's modifiers come first in the chain, and the 16dp padding then wraps every row of
    // the field.
    Column(
        modifier = modifier.padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h2,
            )

            // The tag text and its color both switch on isRequired: required fields get the
            // orange500 tag and optional ones the gray800 tag.
            Text(
                text = when (isRequired) {
                    true -> "(필수)"
                    false -> "(선택)"
                },
                color = when (isRequired) {
                    true -> Colors.orange500
                    false -> Colors.gray800
                },
                style = MaterialTheme.typography.body1
            )
        }

        // Fills the width under the header with an 8dp gap, and passes autoFocus, readOnly and
        // enabled through unchanged.
        BaseOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            autoFocus = autoFocus,
            readOnly = readOnly,
            enabled = enabled,
            hint = hint,
            value = value,
            onValueChange = {
                if (it.length <= maxLength) {
                    // Edits longer than maxLength are dropped, not cut short. With maxLength 10,
                    // pasting text that would make the value 12 characters long leaves it
                    // unchanged. With the default Int.MAX_VALUE, every edit passes.
                    onValueChange(it)
                }
            },
            isError = isError,
            maxLength = maxLength,
            textFieldStateType = textFieldStateType,
            textStyle = textStyle,
            focusedBorderColor = focusedBorderColor,
            unFocusedBorderColor = unfocusedBorderColor,
            cursorColor = cursorColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = errorBorderColor,
            keyboardType = keyboardType,
            visualTransformation = visualTransformation,
            trailingIcon = trailingIcon,
            imeAction = imeAction,
            isSingleLine = singleLine,
        )

        // This line is shown only in the ERROR state, whatever isError says.
        if (textFieldStateType == TextFieldStateType.ERROR) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(4.dp),
                color = Colors.negative,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // Int.MAX_VALUE is the default and means no limit, so the counter appears only when a
        // caller sets maxLength. For the value "abc" and a maxLength of 20, it reads 3/20.
        if (maxLength != Int.MAX_VALUE) {
            Text(
                text = "${value.length}/$maxLength",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(4.dp),
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
