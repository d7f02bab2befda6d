/*
 * Holds a preview lambda that renders PassOrderBaseTextField as single-line, with a fixed value,
 * hint and postfix; the value never changes because onValueChange ignores input.
 */
package com.ralrarix.designsystem.input

import androidx.compose.runtime.Composable

/**
 * Sample content for PassOrderBaseTextField.
 */
@Suppress("ClassName")
internal object ComposableSingletonsPassOrderBaseTextFieldKt {
  @JvmField
  var preview: @Composable () -> Unit = @Composable {
    PassOrderBaseTextField(
      value = "15,000",
      onValueChange = { newText -> },
      isSingleLine = true,
      hint = "휴대폰 번호 뒷 4자리 검색",
      postFix = "P",
    ) { }
  }
}
