/*
 * Renders the apply button for the option-group edit screen. It is a full-width, navy, rounded
 * button labelled by ModifyOptionGroupInfoApplyLabel, and its click goes to a
 * ModifyOptionGroupInfoOnButtonClick built from the activity's view model.
 */
package com.ralrarix.menu.option.modify.info

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors

/**
 * Lint's composable-naming check is silenced because the composable here is the lowercase operator
 * invoke, not a PascalCase function.
 */
@SuppressLint("ComposableNaming")
class ModifyOptionGroupInfoActivityButtonContent(
    private val activity: ModifyOptionGroupInfoActivity
) {
    @Composable
    operator fun invoke() {
        // A new click handler object is built on every recomposition of this button.
        PassOrderButton(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp, horizontal = 12.dp),
            shape = RoundedCornerShape(10.dp),
            onClick = ModifyOptionGroupInfoOnButtonClick(viewModel = activity.viewModel),
            contentPadding = PaddingValues(16.dp),
            backgroundColor = Colors.navy500,
            content = { ModifyOptionGroupInfoApplyLabel() }
        )
    }
}
