/*
 * Draws the footer of a step-by-step add flow: a back button on the left and a next/apply button
 * on the right, each taking an equal share of the row. The caller owns the step state. This footer
 * only reads currentStep's index and isLastIndex and passes clicks to the two callbacks, so moving
 * between steps happens in the caller.
 */
package com.ralrarix.menu.common.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.Step

@Composable
fun AddFooter(
    modifier: Modifier = Modifier,
    currentStep: Step,
    onClickBackButton: () -> Unit,
    onClickNextButton: () -> Unit
) {
    // The back button is greyed out and disabled on the first step.
    val textColor = remember(currentStep.index) {
        // The colour is recomputed only when the step index changes. One value is shared by the
        // border, the icon and the text, so the whole back button changes its look together.
        if (currentStep.index != 1) Colors.gray800 else Colors.gray400
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The enabled flag uses the same index != 1 test as textColor, so the look and the
        // clickability agree. If one test is changed without the other, the button will look
        // enabled but ignore taps, or the reverse.
        IconAndTextButton(
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.ic_chevron_left_outlined,
            text = "이전",
            enabled = currentStep.index != 1,
            borderColor = textColor,
            iconTint = textColor,
            textColor = textColor,
            textStyle = MaterialTheme.typography.h3,
            textPadding = PaddingValues(end = 12.dp),
            iconPadding = PaddingValues(vertical = 16.dp),
            padding = PaddingValues(start = 10.dp),
            onClick = onClickBackButton
        )
        // Both buttons use weight(1f), so they split equally the width that is left after this 4dp
        // gap.
        Spacer(modifier = Modifier.width(4.dp))
        PassOrderButton(
            modifier = Modifier.weight(1f),
            onClick = onClickNextButton,
            backgroundColor = Colors.navy500,
            contentPadding = PaddingValues(16.dp),
            shape = RoundedCornerShape(10.dp)
        ) {
            // Both labels call the same onClickNextButton, so the caller must check the step to
            // decide whether to advance or apply.
            val text = if (currentStep.isLastIndex) "적용" else "다음"
            Text(
                text = text,
                color = Colors.white,
                style = MaterialTheme.typography.h3
            )
        }
    }
}
