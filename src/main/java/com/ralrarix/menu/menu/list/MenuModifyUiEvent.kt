/*
 * Events reporting the outcome of changing a menu's sold-out or hidden state, each carrying that
 * boolean.
 */
package com.ralrarix.menu.menu.list

interface MenuModifyUiEvent {
    /**
     * Success and Fail groupings let a collector branch on the outcome before checking which
     * change it was.
     */
    interface Success : MenuModifyUiEvent{
        data class SuccessSoldOutOrNot(val isSoldOut: Boolean) :
            Success
        data class SuccessHideOrNot(val isHide: Boolean) :
            Success
    }

    interface Fail : MenuModifyUiEvent{
        data class FailSoldOutOrNot(val isSoldOut: Boolean) :
            Fail
        data class FailHideOrNot(val isHide: Boolean) :
            Fail
    }


}
