package com.ralrarix.designsystem.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Sizes on the text_*sp steps of the XML text styles, in the default typeface (no font is given);
 * headings are bold, body text is regular.
 */
val Typography = Typography(
    h1 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
    h3 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    subtitle1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
)
