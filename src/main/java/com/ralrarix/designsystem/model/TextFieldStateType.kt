/*
 * States a text field can be in: initial, editing and error.
 */
package com.ralrarix.designsystem.model

enum class TextFieldStateType {
    INIT,
    EDIT,
    ERROR,
}
