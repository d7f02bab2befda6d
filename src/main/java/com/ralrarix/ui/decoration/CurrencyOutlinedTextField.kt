/*
 * Shows an Int amount in the design-system outlined field as plain digits, while the remembered
 * currency visual transformation formats them for display only. Each edit is parsed back into a
 * number before it reaches the caller. -1 means an empty field in both directions.
 */
package com.ralrarix.ui.decoration

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.ralrarix.common.ext.parseStringFormatToInt
import com.ralrarix.designsystem.input.PassOrderOutlinedTextField
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.transform.rememberCurrencyVisualTransformation

/**
 * 한국 통화 포맷 TextField
 */
@Composable
fun CurrencyOutlinedTextField(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    title: String,
    hint: String,
    errorMessage: String,
    textFieldStateType: TextFieldStateType,
    trailingIconText: String = "원",
    value: Int,
    onValueChanged: (Int) -> Unit,
) {
    // 1. 현재 입력된 문자열에 적용할 비주얼 트랜스포메이션을 기억(remember)합니다
    val currencyTransformation = rememberCurrencyVisualTransformation()

    // 2. 숫자 정수 값을 문자열로 바꿉니다 (-1 이면 빈문자열로 넣어줍니다.)
    val integerStateToString = if (value != -1) value.toString() else ""

    // 3. 변경이 일어났을 때 한국 통화 포맷 숫자형식의 문자열을 정수형으로 변환해서 상태변경에 넘겨줍니다.
    val onValueChangeWrapper = remember(onValueChanged) {
        { it: String ->
            val longValue = try {
                // If parsing throws, -1 is sent, so the field is shown as empty.
                it.parseStringFormatToInt()
            } catch (e: Exception) {
                -1L
            }
            // Values above Int.MAX_VALUE, such as 2147483648, are dropped without a callback, and
            // the field keeps whatever value the caller holds.
            if (longValue <= Int.MAX_VALUE) {
                onValueChanged(longValue.toInt())
            }
        }
    }

    // The keyboard type, the required marker and the error state from textFieldStateType are fixed
    // here.
    PassOrderOutlinedTextField(
        modifier = modifier,
        isError = textFieldStateType == TextFieldStateType.ERROR,
        readOnly = readOnly,
        enabled = enabled,
        title = title,
        hint = hint,
        errorMessage = errorMessage,
        isRequired = true,
        textFieldStateType = textFieldStateType,
        keyboardType = KeyboardType.Decimal,
        visualTransformation = currencyTransformation,
        trailingIcon = {
            Text(text = trailingIconText)
        },
        value = integerStateToString,
        onValueChange = onValueChangeWrapper
    )
}
