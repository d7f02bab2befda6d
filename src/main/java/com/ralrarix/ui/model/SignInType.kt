/*
 * Sign-in methods, each with a code, a label and button colours.
 */
package com.ralrarix.ui.model

import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.theme.Colors

/**
 * borderColor defaults to backgroundColor. Only WEB gives a separate one, gray500, against its
 * white background.
 */
enum class SignInType(val code: Int, val text: String, val backgroundColor: Color, val textColor: Color, val borderColor: Color = backgroundColor) {
    NONE(-1, "none", Colors.black, Colors.white),
    PASSORDER(0, "e-mail", Colors.navy500, Colors.white),
    KAKAO(1, "Kakao", Colors.kakao, Colors.black),
    APPLE(2, "Apple", Colors.apple, Colors.black),
    WEB(3, "Web", Colors.white, Colors.black, Colors.gray500)
}
