/*
 * Builds a rounded, bordered text input on top of Compose's BasicTextField, plus two wrappers that
 * adapt it for integer amounts and phone numbers. The base field keeps the value with the caller
 * and reports every edit through onValueChange. One FocusRequester is shared by the auto-focus
 * effect, the row click and the text field itself. An isFocused flag, set from the field's focus
 * events, drives the border style and the trailing button's label and action. The wrappers filter
 * the input before passing it on, and they supply KeyboardType.Decimal and a remembered visual
 * transformation.
 */
package com.ralrarix.designsystem.input

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrarix.common.ext.parseStringFormatToInt
import com.ralrarix.designsystem.text.PassOrderClickableText
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.transform.rememberCurrencyVisualTransformation
import com.ralrarix.designsystem.transform.rememberPhoneVisualTransformation
import kotlinx.coroutines.delay

@Composable
fun PassOrderBaseTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    autoFocus: Boolean = false,
    enabled: Boolean = true,
    hint: String,
    isSingleLine: Boolean = true,
    textColor: Color = Colors.gray800,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    postFix: String = "",
    isButtonSection: Boolean = true,
    selectionHandleColor: Color = Colors.navy480,
    selectionBackgroundColor: Color = Colors.navy480,
    focusedBorderColor: Color = Colors.navy480,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    imeAction: ImeAction = ImeAction.Done,
    onClickRemove: () -> Unit = {},
) {
    // Remembered so that the effect, the row click and the focusRequester modifier on
    // BasicTextField all use the same instance across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Written only by onFocusChanged below. The border and the trailing button label read it, so a
    // focus change triggers a recomposition of both.
    val isFocused = remember { mutableStateOf(false) }

    // 자동 포커스 예약
    LaunchedEffect(autoFocus) {
        // The effect is keyed on autoFocus, so it runs again when the flag changes. When the flag
        // is false it does nothing: it does not clear focus or hide the keyboard.
        if (autoFocus) {
            focusRequester.requestFocus()
            // The keyboard is shown 200 ms after focus is requested. If the field leaves
            // composition during that delay, the coroutine is cancelled and show() never runs. A
            // null controller also skips show().
            delay(200)
            keyboard?.show()
        }
    }

    // Keyed on both colors, so a new TextSelectionColors is built only when one of them changes.
    // The provider below applies it to the selection handles and highlight inside the field.
    val customTextSelectionColors = remember(selectionHandleColor, selectionBackgroundColor) {
        TextSelectionColors(
            handleColor = selectionHandleColor,
            backgroundColor = selectionBackgroundColor
        )
    }

    CompositionLocalProvider(
        LocalTextSelectionColors provides customTextSelectionColors,
    ) {
        // The modifiers are applied in order: border, then click, then padding. The border and the
        // click area therefore include the 16/12 dp padding and the trailing texts, not just the
        // text itself.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    width = if (isFocused.value) 2.dp else 1.dp,
                    color = if (isFocused.value) focusedBorderColor else Colors.gray450,
                    shape = RoundedCornerShape(8.dp),
                )
                .then(
                    if (enabled) {
                        // Tapping anywhere in the row moves focus into the text field. A disabled
                        // field gets no clickable, so the row does not react to taps.
                        Modifier.clickable {
                            focusRequester.requestFocus()
                        }
                    } else {
                        Modifier
                    },
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text take whatever width is left after the optional button and
            // postfix are measured.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        isFocused.value = it.isFocused
                    },
                enabled = enabled,
                textStyle = textStyle.copy(color = textColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                singleLine = isSingleLine,
                maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
                visualTransformation = visualTransformation,
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) {
                        // The hint is drawn under innerTextField only while the raw value is
                        // empty. The check uses the untransformed string, so an empty value shows
                        // the hint whatever the visual transformation does.
                        Text(
                            text = hint,
                            color = Colors.gray700,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                    innerTextField()
                },
            )

            // When this is false, neither the button nor the postfix is shown. PhoneBaseTextField
            // defaults it to false.
            if (isButtonSection) {
                if (value.isNotEmpty()) {
                    // This appears only when there is text. While focused, it shows the first
                    // label and clicking it calls onClickRemove. While unfocused, it shows the
                    // other label with a null onClick.
                    PassOrderClickableText(
                        modifier = Modifier.padding(start = 10.dp),
                        text = if (isFocused.value) "삭제" else "수정",
                        color = Colors.navy480,
                        onClick = if (isFocused.value) onClickRemove else null,
                    )
                }

                // This is shown even when postFix is the empty default, and it still adds 10 dp of
                // start padding.
                Text(
                    text = postFix,
                    modifier = Modifier
                        .padding(start = 10.dp),
                    color = Colors.gray700,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
        }
    }
}

@Composable
fun CurrencyBaseTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    hint: String = "",
    postFix: String,
    value: Int,
    onValueChange: (Int) -> Unit,
    onClickRemove:() -> Unit = {},
) {
    val visualTransformation = rememberCurrencyVisualTransformation()
    // -1 means "no value". It is shown as empty text so the hint appears. For example, 4500
    // becomes "4500", and the currency transformation handles the display formatting.
    val formattedValue = if (value != -1) value.toString() else ""

    // This is remembered per onValueChange, so BasicTextField gets a stable callback until the
    // caller passes a new lambda.
    val handleValueChange = remember(onValueChange) {
        { input: String ->
            val parsedValue = try {
                // If parsing throws, the result becomes -1. That passes the range check, is
                // forwarded as -1, and is then rendered as empty text.
                input.parseStringFormatToInt()
            } catch (e: Exception) {
                -1L
            }

            // Results above Int.MAX_VALUE are dropped, so an edit producing 2147483648 leaves the
            // previous value in place. Negative results are not filtered here.
            if (parsedValue <= Int.MAX_VALUE) {
                onValueChange(parsedValue.toInt())
            }
        }
    }

    PassOrderBaseTextField(
        modifier = modifier,
        value = formattedValue,
        onValueChange = handleValueChange,
        autoFocus = autoFocus,
        enabled = enabled,
        hint = hint,
        isSingleLine = true,
        postFix = postFix,
        keyboardType = KeyboardType.Decimal,
        visualTransformation = visualTransformation,
        onClickRemove = onClickRemove,
    )
}

@Composable
fun PhoneBaseTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    hint: String = "",
    value: String,
    isButtonSection:Boolean = false,
    onValueChange: (String) -> Unit,
    onClickRemove: () -> Unit = {},
) {
    val visualTransformation = rememberPhoneVisualTransformation()

    // This gets the same caching by onValueChange as the currency handler.
    val handleValueChange = remember(onValueChange) {
        { input: String ->
            if (input.length < 12) {
                // Only input of at most 11 characters is forwarded. The length is counted on the
                // raw string with no digit filtering, and a longer edit is ignored, so the
                // displayed value stays unchanged.
                onValueChange(input)
            }
        }
    }

    // No postFix is passed, so if isButtonSection is turned on, the trailing text is the empty
    // default.
    PassOrderBaseTextField(
        modifier = modifier,
        value = value,
        onValueChange = handleValueChange,
        autoFocus = autoFocus,
        enabled = enabled,
        hint = hint,
        isSingleLine = true,
        isButtonSection = isButtonSection,
        keyboardType = KeyboardType.Decimal,
        visualTransformation = visualTransformation,
        onClickRemove = onClickRemove,
    )
}

@Composable
private fun PassOrderBaseTextFieldPreview() {
    // The preview keeps its state in a local remember inside the theme, and each edit updates
    // emptyText, which feeds back into value.
    SyledexTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // 외부 텍스트 상태 변수들 - UI보다 상위에서 상태 관리
            val emptyText = remember { mutableStateOf("") }

            // The value starts empty, so the hint shows and the button is hidden. isButtonSection
            // defaults to true, so the postfix is still visible.
            PassOrderBaseTextField(
                value = emptyText.value,
                onValueChange = { emptyText.value = it },
                hint = "아무값도 없을때 4,500원",
                postFix = "원",
            )
        }
    }
}
