/*
 * Shows an option's status chips in a left-aligned column, with the name below them in the h2
 * style; a chip appears only when its flag on the OptionUiModel is set, and chips sit side by side
 * 4dp apart.
 */
package com.ralrarix.menu.common.option.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.list.MenuItemChip
import com.ralrarix.ui.model.ui.option.OptionUiModel

/**
 * The caller's modifier goes only to the outer Column; the option is only read.
 */
@Composable
internal fun OptionStatusAndName(
    modifier: Modifier = Modifier,
    option: OptionUiModel
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The two checks are independent, so an option that is both sold out and hidden shows
            // both chips, sold-out first; with neither flag set the Row holds nothing.
            if (option.isSoldOut) {
                MenuItemChip(
                    text = "품절",
                    values = PaddingValues(bottom = 8.dp),
                    color = Colors.negative
                )
            }

            if (option.isHide) {
                MenuItemChip(
                    text = "숨김",
                    values = PaddingValues(bottom = 8.dp),
                    color = Colors.navy400
                )
            }

        }

        Text(text = option.name, style = MaterialTheme.typography.h2)

    }

}
