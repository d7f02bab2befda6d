/*
 * Draws the order detail top bar, a full-width navy strip with a back icon button and a centered
 * title, and forwards back taps to the caller.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors

@Composable
fun OrderDetailToolbar(onClickBackButton: () -> Unit){
    // Box stacks its children, so the button keeps the default top-start slot while the title
    // centers across the full width.
    Box(modifier = Modifier.fillMaxWidth().background(Colors.navy500)){
        // The button background matches the strip so it blends in.
        SyledexIconButton(iconRes = R.drawable.ic_arrow_left_outlined, backgroundColor = Colors.navy500, onClick = onClickBackButton)
        Text(text = "주문내역 상세보기", modifier = Modifier.align(Alignment.Center), style = MaterialTheme.typography.h2, color = Colors.white)
    }
}
