/*
 * Three display presets, each bundling sizes, text styles, visibility flags, labels and corner
 * radii for the bell, pass-order, passtto and collect buttons. The text property fulfils
 * SelectableItemType, so the presets can be offered as choices.
 */
package com.ralrarix.ui.model

import com.ralrarix.common.model.Size
import com.ralrarix.common.model.selectable.SelectableItemType
import com.ralrarix.designsystem.R

enum class IconSizeType(
    override val text: String,
    val bellIconSize: Size,
    val isVisibleTxtPassOrder: Boolean,
    val isVisiblePassOrderBtn: Boolean,
    val txtPassOrderBtnStyle: Int,
    val passttoBtnSize: Size,
    val passttoIconSize: Size,
    val txtPassttoStyle: Int,
    val txtPassttoText: String,
    val isVisiblePassttoBtn: Boolean,
    val txtPassttoBtnStyle: Int,
    val btnCollectSize: Size,
    val txtCollectBtnStyle: Int,
    val buttonRadius: Int,
    val btnCollectRadius: Int
) : SelectableItemType {
    /**
     * Only SMALL shows the pass-order text, hides both the pass-order and passtto buttons, and
     * splits its passtto label over two lines. MEDIUM and BIG do the reverse.
     */
    SMALL("작게", Size(60, 84), true, false, R.style.Text_Body02, Size(60, 84), Size(24, 24),R.style.Text_Caption01, "패스또\n발행하기", false, R.style.Text_Body02,Size(60, 84), R.style.Text_Body02, 12, 12),
    MEDIUM("중간", Size(80, 80), false, true, R.style.Text_Body02, Size(80, 80), Size(28, 28), R.style.Text_Body02, "패스또", true, R.style.Text_Body02, Size(64, 112), R.style.Text_Body01, 16, 16),
    BIG("크게", Size(100, 100), false, true, R.style.Text_H3, Size(100, 100), Size(36, 36), R.style.Text_H3, "패스또", true, R.style.Text_H3, Size(80, 140), R.style.Text_H2,20, 10)
}
