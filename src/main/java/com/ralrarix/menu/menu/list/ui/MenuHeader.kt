/*
 * Draws a two-row header for the menu list screen. The top row holds a back-to-category button
 * and, when editable is true, two action buttons pushed to the right edge. The second row shows a
 * fixed label, a chevron and the current category name, plus an edit icon when editable. It keeps
 * no state: the caller supplies the name and flag, and receives each click through the four
 * callbacks.
 */
package com.ralrarix.menu.menu.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.ui.list.MenuHeaderButton

/**
 * Each callback goes straight to one button's onClick, so the header runs no logic of its own.
 * When editable is false, the three editing controls are not composed, so their callbacks can
 * never fire.
 */
@Composable
fun MenuHeader(
    modifier: Modifier = Modifier,

    categoryName: String,
    editable: Boolean,

    onClickBackToCategory: () -> Unit,
    onClickChangeSequence: () -> Unit,
    onClickAddMenu: () -> Unit,
    onClickChangeCategoryInfo: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconAndTextButton(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                text = "카테고리 리스트",
                iconRes = R.drawable.ic_arrow_left_outlined,
                iconTint = Colors.white,
                iconPadding = PaddingValues(start = 4.dp),
                textColor = Colors.white,
                backgroundColor = Colors.navy500,
                onClick = onClickBackToCategory,
            )

            // The weighted spacer takes all leftover width in the row. This pins the editing
            // buttons to the right edge and leaves the back button alone on the left.
            Spacer(modifier = Modifier.weight(1f))

            if (editable) {
                MenuHeaderButton(
                    text = "순서변경",
                    onClick = onClickChangeSequence,
                )

                // This row sets no spacedBy arrangement, so the gap between the two header buttons
                // has to be added explicitly.
                Spacer(modifier = Modifier.width(4.dp))

                MenuHeaderButton(
                    text = "메뉴 추가",
                    onClick = onClickAddMenu,
                )
            }
        }

        // Unlike the top row, spacing here comes from spacedBy(4.dp), which places a 4 dp gap
        // between each visible child.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = "카테고리",
                style = MaterialTheme.typography.h2,
                color = Colors.gray700,
            )

            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_outlined),
                contentDescription = "",
                tint = Colors.gray700
            )

            // Weighted children are measured after unweighted ones. A long category name therefore
            // only fills the width left over, and the edit button at the end keeps its full size.
            Text(
                modifier = Modifier.weight(1f),
                text = categoryName,
                style = MaterialTheme.typography.h2,
                color = Colors.white,
            )

            if (editable) {
                // This uses the same editable gate as the top row, so all editing controls appear
                // or vanish together.
                SyledexIconButton(
                    iconRes = R.drawable.ic_line_outlined,
                    iconSize = 24.dp,
                    padding = 12.dp,
                    backgroundColor = Colors.navy500,
                    onClick = onClickChangeCategoryInfo,
                )
            }
        }
    }
}

@Preview
@Composable
private fun MenuHeaderPreview() {
    SyledexTheme {
        // The preview sets editable to true so that both optional parts of each row are rendered.
        MenuHeader(
            categoryName = "메인메뉴",
            editable = true,
            onClickBackToCategory = {},
            onClickChangeSequence = {},
            onClickAddMenu = {},
            onClickChangeCategoryInfo = {},
        )
    }
}
