/*
 * Renders an editable list of menu options with an add button and, once at least one option
 * exists, a control for the minimum and maximum number of selectable options. AddOptionBody lays
 * out the header, one AddOptionItem per option, the add button and the count control. It holds no
 * state: every value comes from parameters, and every tap or count change goes back to the caller
 * through a callback. The caller is expected to update options and the counts in response and
 * recompose.
 */
package com.ralrarix.menu.option.add.ui.option

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.option.common.OptionSelectCount
import com.ralrarix.ui.model.ui.option.OptionUiModel

@Composable
internal fun AddOptionBody(
    modifier: Modifier = Modifier,
    options: List<OptionUiModel>,
    isMultiple: Boolean,
    minSelected: Int,
    maxSelected: Int,
    onClickModifyOption: (OptionUiModel, Int) -> Unit,
    onClickAddOption: () -> Unit,
    onChangeMinSelected: (Int) -> Unit,
    onChangeMaxSelected: (Int) -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
    ) {
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = "옵션",
            style = MaterialTheme.typography.h2,
        )
        // forEachIndexed captures each option's list position, so tapping the third item reports
        // index 2 together with that option.
        options.forEachIndexed { index, option ->
            AddOptionItem(
                option = option,
                onClickModifyOption = { onClickModifyOption(it, index) },
            )
            // Each item, including the last, is followed by a 4dp gap, so there is a gap between
            // the last item and the add button.
            Spacer(modifier = Modifier.height(4.dp))
        }
        IconAndTextButton(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_circle_add_outlined,
            iconTint = Colors.orange500,
            iconPadding = PaddingValues(end = 4.dp),
            text = "옵션 추가",
            textPadding = PaddingValues(vertical = 16.dp),
            textColor = Colors.orange500,
            borderColor = Colors.orange500,
            onClick = onClickAddOption,
            cornerRadius = 10.dp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // An empty list shows no count control at all. With three options, selectedCount receives
        // 3 and the caller's current min and max are passed through unchanged.
        if (options.isNotEmpty()) {
            OptionSelectCount(
                isMinSelected = isMultiple,
                minCount = minSelected,
                maxCount = maxSelected,
                selectedCount = options.size,
                onMinSelected = onChangeMinSelected,
                onMaxSelected = onChangeMaxSelected,
            )
        }
    }
}

@Composable
internal fun AddOptionItem(
    modifier: Modifier = Modifier,
    option: OptionUiModel,
    onClickModifyOption: (OptionUiModel) -> Unit,
) {
    // The whole bordered surface is clickable and hands back the same option it displays.
    PassOrderSurface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickModifyOption(option) },
        color = Colors.black,
        border = BorderStroke(width = 1.dp, color = Colors.gray500),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = option.name,
                    style = MaterialTheme.typography.h2,
                )
                // The price is formatted by toMoneyFormat and then the 원 suffix is appended.
                val price = "${option.optionPrice.toMoneyFormat()}원"
                Text(
                    text = price,
                    style = MaterialTheme.typography.body1,
                )
            }
            Text(
                text = "수정",
                style = MaterialTheme.typography.h3,
            )
        }
    }
}
