/*
 * Holds a preview lambda that renders NumbericTextField in its ONE_ZERO_ONE type, with number and
 * remove callbacks that do nothing.
 */
package com.ralrarix.designsystem.input

import androidx.compose.runtime.Composable

/**
 * Sample content for NumbericTextField.
 */
@Suppress("ClassName")
internal object ComposableSingletonsNumbericTextFieldKt {
  @JvmField
  var preview: @Composable () -> Unit = @Composable {
    NumbericTextField(
      type = NumbericTextFieldType.ONE_ZERO_ONE,
      onClickNumberButton = { value -> }, onClickRemoveButton = { },
    )
  }
}
