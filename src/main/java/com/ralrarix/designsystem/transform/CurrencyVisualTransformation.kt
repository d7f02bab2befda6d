/*
 * Shows a digit-only field value in money format while the stored text stays raw. Blank or
 * non-digit input is shown as typed, with identity offsets. Otherwise the trimmed digits are
 * parsed to an Int and displayed through toMoneyFormat().
 */
package com.ralrarix.designsystem.transform

import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.ralrarix.common.ext.toMoneyFormat

/**
 * VisualTransformation for Int.toMoneyFormat()
 */
public class CurrencyVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val rawText = text.text.trim()

        if (rawText.isBlank()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        if (!TextUtils.isDigitsOnly(rawText)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val moneyFormatString = rawText.toInt().toMoneyFormat()

        return TransformedText(
            text = AnnotatedString(moneyFormatString),
            offsetMapping =
                object : OffsetMapping {
                    // Each offset maps to the end of the other string, so the caret stays after
                    // the last character wherever the user taps.
                    override fun originalToTransformed(offset: Int): Int = moneyFormatString.length

                    override fun transformedToOriginal(offset: Int): Int = rawText.length
                },
        )
    }
}
