/*
 * States the alarm view model reports for the activity to render.
 */
package com.ralrarix.alarm

sealed interface AlarmUiEvent {
    object Success : AlarmUiEvent
    object Loading : AlarmUiEvent
    data class Fail(val message: String) : AlarmUiEvent
}
