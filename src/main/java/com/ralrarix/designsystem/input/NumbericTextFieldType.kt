/*
 * Lists the three variants a NumbericTextField can be configured with.
 */
package com.ralrarix.designsystem.input

enum class NumbericTextFieldType {
    NORMAL,
    REMOVABLE,
    ONE_ZERO_ONE,
}
