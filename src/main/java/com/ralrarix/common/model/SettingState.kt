/*
 * On and off settings held as codes 1 and 0; getStateCode turns a Boolean into one of these codes.
 */
package com.ralrarix.common.model

enum class SettingState(val code: Int) {
    ON(1), OFF(0);

    companion object {
        fun getStateCode(state: Boolean): Int {
            return if (state) ON.code else OFF.code
        }
    }
}
