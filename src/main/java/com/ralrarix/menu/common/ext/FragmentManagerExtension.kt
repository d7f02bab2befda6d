/*
 * Shows a one-button dialog warning that server data holds duplicate codes, using this
 * FragmentManager and dialogId in the show call; the confirm listener is empty, so confirming
 * triggers no further action here.
 */
package com.ralrarix.menu.common.ext

import androidx.fragment.app.FragmentManager

import com.ralrarix.ui.dialog.SingleTextDialog

fun FragmentManager.showWarnDuplicateCodeDialog(dialogId: String) {
    SingleTextDialog.create(
        title = "[중복코드 이슈 발생]",
        text = "서버 데이터에 문제가 발생되었습니다. \n파트너지원팀에 문의해주세요.",
        onConfirmClickListener = {},
    ).show(this, dialogId)
}
