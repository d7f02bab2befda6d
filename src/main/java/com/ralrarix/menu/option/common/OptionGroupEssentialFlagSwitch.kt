/*
 * Shows a switch that marks an option group as required or optional, followed by two gray note
 * lines explaining what each setting means for ordering.
 */
package com.ralrarix.menu.option.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.component.switch_.PassorderOnOffSwitch

/**
 * Emits three sibling elements with no wrapping layout, so the caller's layout arranges them.
 */
@Composable
fun OptionGroupEssentialFlagSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Checked state lives with the caller and is passed straight through, along with the change
    // callback.
    PassorderOnOffSwitch(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "선택 / 필수",
        activeText = "필수",
        passiveText = "선택",
        checked = checked,
        onChange = onCheckedChange,
    )
    // Only this first note has vertical padding, which spaces it from the switch above and the
    // second note below.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        text = "- 필수 : 옵션을 선택해야 주문이 가능해요.",
        color = Colors.gray700,
        style = MaterialTheme.typography.h3,
    )
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = "- 선택 : 옵션을 선택하지 않아도 주문이 가능해요.",
        color = Colors.gray700,
        style = MaterialTheme.typography.h3,
    )
}
