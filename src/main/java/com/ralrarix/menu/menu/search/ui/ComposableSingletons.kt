/*
 * Holds fixed composable lambdas for the search header: a 24 dp white search icon, a white body1
 * label, and a sample header call with a preset keyword and empty callbacks for preview.
 */
package com.ralrarix.menu.menu.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors

internal object `ComposableSingletons$SearchMenuHeaderKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_search_filled), contentDescription = "", modifier = Modifier.size(24.dp), tint = Colors.white)
    }
    /**
     * Its RowScope receiver lets it serve as content for a Row-based slot.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = "취소", color = Colors.white, style = MaterialTheme.typography.body1)
    }
    internal val lambda_3: @Composable () -> Unit = {
        SearchMenuHeader(searchKeyword = "테스트", onClickCancel = { }, onClearKeyword = { }, onChangeKeyword = { })
    }
}
