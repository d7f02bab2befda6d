/*
 * Wraps Material's OutlinedTextField with design-system colours, a placeholder in the field's own
 * text style, a length cap and focus handling. One FocusRequester is bound to the field through
 * its modifier and shared by two effects. The first focuses the field and then shows the soft
 * keyboard when autoFocus is true. The second refocuses the field when the state type becomes
 * ERROR. Edits pass through a filter that forwards only values within maxLength, and the caller
 * owns the text and must pass it back as value.
 */
package com.ralrarix.designsystem.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors

import kotlinx.coroutines.delay

/**
 * isError defaults to whether textFieldStateType is ERROR, so callers can pass only the state
 * type. An explicit isError overrides the error border, but refocusing still follows the state
 * type alone.
 */
@Composable
fun BaseOutlinedTextField(
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    hint: String,
    value: String,
    onValueChange: (String) -> Unit,
    isSingleLine: Boolean,
    maxLength: Int = Int.MAX_VALUE,
    textColor: Color = Colors.black,
    textStyle: TextStyle = MaterialTheme.typography.h3,
    textFieldStateType: TextFieldStateType = TextFieldStateType.INIT,
    isError: Boolean = textFieldStateType == TextFieldStateType.ERROR,
    cursorColor: Color = Colors.orange500,
    selectionBackgroundColor: Color = Colors.orange300,
    focusedBorderColor: Color = Colors.orange500,
    unFocusedBorderColor: Color = Colors.gray400,
    disabledBorderColor: Color = Colors.gray400,
    errorBorderColor: Color = Colors.negative,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Done,
) {
    // Remembered so the same requester survives recomposition; both effects and the field's
    // modifier refer to this one instance.
    val focusRequest = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on autoFocus, so it restarts only when that flag changes: switching from false to true
    // focuses the field again, while false exits at once.
    LaunchedEffect(autoFocus) {
        if (autoFocus.not()) return@LaunchedEffect

        focusRequest.requestFocus()
        // The keyboard is shown 200 ms after the focus request rather than together with it. If no
        // controller is available, only focus is requested.
        delay(200)
        keyboardController?.show()
    }

    // Runs on first composition and whenever the state type changes, so a field that stays in
    // ERROR is not refocused on every recomposition; other types do nothing.
    LaunchedEffect(textFieldStateType) {
        when (textFieldStateType) {
            TextFieldStateType.ERROR -> {
                focusRequest.requestFocus()
            }

            else -> {}
        }
    }

    // The cursor colour doubles as the selection handle colour; the object is rebuilt only when
    // either colour changes.
    val customSelectionColors = remember(cursorColor, selectionBackgroundColor) {
        TextSelectionColors(handleColor = cursorColor, backgroundColor = selectionBackgroundColor)
    }
    CompositionLocalProvider(
        LocalTextSelectionColors provides customSelectionColors
    ) {
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColor,
            cursorColor = cursorColor,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unFocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = errorBorderColor
        )

        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // Over-long edits are dropped whole, not truncated. With maxLength 5 and value "abcd",
        // pasting "xyz" gives "abcdxyz" (7 characters), so onValueChange is not called and the
        // field keeps "abcd".
        val onLimitedValueChange = remember(maxLength, onValueChange) {
            { newValue: String ->
                if (newValue.length <= maxLength) {
                    onValueChange(newValue)
                }
            }
        }
        // maxLines is 1 for single-line fields and otherwise unbounded. With label null, the hint
        // appears only as a gray placeholder while the text is empty.
        OutlinedTextField(
            value = value,
            onValueChange = onLimitedValueChange,
            modifier = modifier.focusRequester(focusRequest),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = null,
            placeholder = {
                Text(
                    text = hint,
                    color = Colors.gray500,
                    style = textStyle,
                )
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = isSingleLine,
            maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
            minLines = 1,
            colors = colors,
        )
    }
}
