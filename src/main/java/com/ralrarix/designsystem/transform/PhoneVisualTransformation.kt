/*
 * Displays a digit-only field value as the string form of PhoneNumber.create, leaving the stored
 * text as plain digits. Blank or non-digit input passes through unchanged with identity offsets.
 */
package com.ralrarix.designsystem.transform

import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.ralrarix.designsystem.model.PhoneNumber

/**
 * VisualTransformation for PhoneNumber.create()
 */
public class PhoneVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Only the checks use the trimmed text. The two fallbacks return the original, untrimmed
        // text.
        val rawText = text.text.trim()

        if (rawText.isBlank()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        if (!TextUtils.isDigitsOnly(rawText)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val phoneNumberString = PhoneNumber.create(rawText).toString()

        return TransformedText(
            text = AnnotatedString(phoneNumberString),
            offsetMapping = object : OffsetMapping {
                // Both directions return the full length of the target string for any offset. This
                // keeps the cursor at the end instead of inside the formatted number.
                override fun originalToTransformed(offset: Int): Int {
                    return phoneNumberString.length
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return rawText.length
                }
            }
        )
    }
}
