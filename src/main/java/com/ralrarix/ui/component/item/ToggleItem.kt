/*
 * A settings row drawn in Compose. It holds no state: the switch shows isChecked as given and
 * reports each flip through onToggle, so the caller must pass the new value back for the switch
 * and the box colour to change. The column stacks the title row, the help line and, when present,
 * the description box, with 12 dp above and below.
 */
package com.ralrarix.ui.component.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.switch_.PassOrderSwitch
import com.ralrarix.designsystem.theme.Colors

/**
 * Compose twin of ToggleItemView: a title with a switch, a help line under it, and an optional
 * description box whose background turns orange while the switch is on.
 */
@Composable
fun ToggleItem(
    modifier: Modifier = Modifier,
    title: String,
    helpText: String,
    description: String? = null,
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight 1f lets the title fill the row's free width, which pushes the switch to the
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = MaterialTheme.typography.h3,
                color = Colors.navy600,
            )
            // onToggle gets the switch's requested state. It is not applied here.
            PassOrderSwitch(
                checked = isChecked,
                onCheckedChange = onToggle,
            )
        }

        Text(
            text = helpText,
            style = MaterialTheme.typography.body2,
            color = Colors.gray700,
        )

        // The description box shows only when the caller gives one.
        if (description != null) {
            // 8 dp gap between the help line and the box, only when the box is drawn.
            Spacer(modifier = Modifier.height(8.dp))
            // The background comes before the padding, so the coloured rounded box includes the 12
            // dp inset around the text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (isChecked) Colors.orange300 else Colors.gray300,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(12.dp),
                text = description,
                style = MaterialTheme.typography.body2,
                color = Colors.navy500,
            )
        }
    }
}
