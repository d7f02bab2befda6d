/*
 * Builds a reorder screen for a list of ModifySequenceItem: a header with a back action, an info
 * banner, the reorderable ModifySequenceList and a bottom confirm button. The screen keeps no
 * order of its own. Each swap is only reported through onSwap(from, to), so the shown order
 * changes only when the caller passes a new items list. Going back and confirming are likewise
 * just forwarded to onBackPressed and onClickConfirmButton.
 */
package com.ralrarix.menu.common.ui.sequence

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.component.header.BaseInfoHeader
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.model.ui.category.ModifySequenceItem

/**
 * targetName is placed into both the header title and the banner message; items are passed through
 * unchanged to ModifySequenceList.
 */
@Composable
fun ModifySequenceScreen(
    modifier: Modifier = Modifier,
    items: List<ModifySequenceItem>,
    targetName: String,
    onSwap: (from: Int, to: Int) -> Unit,
    onBackPressed: () -> Unit,
    onClickConfirmButton: () -> Unit,
) {
    // systemBarsPadding is added to the caller's modifier, so the whole scaffold, including the
    // bottom confirm button, stays clear of the status and navigation bars.
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            SingleTextHeader(
                text = "$targetName 순서변경",
                onBackPressed = onBackPressed
            )
        },
        bottomBar = {
            PassOrderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                onClick = onClickConfirmButton,
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Colors.navy500,
                contentPadding = PaddingValues(16.dp),
                content = {
                    Text(
                        text = "적용",
                        color = Colors.white,
                        style = MaterialTheme.typography.h3
                    )
                }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(12.dp)
            ) {
                // The banner and list share a Column padded first by the Scaffold's paddingValues,
                // which keeps them between the header and the confirm button, and then by a
                // further 12dp.
                BaseInfoHeader(message = "패스오더 앱에 노출되는 $targetName 순서를 변경할 수 있습니다.")
                // weight(1f) gives the list all the height left below the banner, so its size is
                // bounded by the Column rather than by how many items it holds.
                ModifySequenceList(
                    modifier = Modifier.weight(1f),
                    items = items,
                    onSwap = onSwap
                )
            }
        }
    )
}
