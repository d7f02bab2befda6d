/*
 * Turns a string into styled text with each occurrence of a query drawn in a highlight color. It
 * walks the text and emits a colored run of query length at each start position returned by
 * indexesOf, and single characters everywhere else.
 */
package com.ralrarix.ui.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.ralrarix.common.ext.indexesOf

object StringUtil {
    fun buildHighlightedString(
        text: String,
        highlightedString: String,
        highlightColor: Color,
    ) : AnnotatedString {
        // A blank query returns the text unstyled.
        if (highlightedString.isBlank()) {
            return buildAnnotatedString {
                append(text)
            }
        }

        val indices = text.indexesOf(highlightedString)
        val queryLength = highlightedString.length
        val idQualifiedText = try {
            buildAnnotatedString {
                var tmpIndex = 0
                while (tmpIndex < text.length) {
                    // After a highlighted run the index jumps by the query length, so any start
                    // position inside that run is skipped.
                    if (tmpIndex in indices) {
                        withStyle(SpanStyle(color = highlightColor)) {
                            append(text.substring(tmpIndex until tmpIndex + queryLength))
                        }
                        tmpIndex += queryLength
                    } else {
                        append(text[tmpIndex++])
                    }
                }
            }
        } catch (_: Exception) {
            buildAnnotatedString {
                append(text)
            }
        }
        return idQualifiedText
    }

}
