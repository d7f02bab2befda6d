/*
 * Lists the four button states that DetailRewardScreen takes through its buttonState parameter.
 */
package com.ralrarix.service.collect.history

enum class DetailRewardButtonState {
    MOVE_TO_ORDER,
    ALREADY_CANCEL,
    CANCELLABLE,
    NONE,
}
