/*
 * Builds the order detail screen from a nullable order model and four click callbacks. It works
 * out portrait or landscape from the configuration and gets an OrderDetailUiState for that
 * orientation. It then provides that state through LocalOrderDetailUiState so child composables
 * such as the header can read it. A Scaffold places the toolbar, the footer and a body whose
 * layout follows the orientation.
 */
package com.ralrarix.order.detail.ui

import android.content.res.Configuration

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

import com.ralrarix.ui.model.ui.OrderUiModel

@Composable
fun OrderDetailScreen(
    model: OrderUiModel?,
    onClickReceiptPrint: () -> Unit,
    onClickBillPrint: () -> Unit,
    onClickOrderCancel: () -> Unit,
    onClickBackButton: () -> Unit,
    configuration: Configuration = LocalConfiguration.current,
) {
    // This is recomputed only when the configuration changes. For example, rotating to landscape
    // gives false and switches the body to the horizontal layout.
    val isPortrait = remember(configuration) { configuration.orientation == Configuration.ORIENTATION_PORTRAIT }
    val state = rememberOrderDetailUiState(isPortrait)

    // The Scaffold and all its slots are composed inside this provider, so they see the
    // orientation-specific state.
    CompositionLocalProvider(LocalOrderDetailUiState provides state) {

        // The footer always receives the model, even when it is null. When the model is null the
        // body is skipped, leaving only the toolbar and footer.
        Scaffold(
            topBar = {
                OrderDetailToolbar(onClickBackButton = onClickBackButton)
            },
            bottomBar = {
                OrderDetailFooter(
                    model = model,
                    onClickReceiptPrint = onClickReceiptPrint,
                    onClickBillPrint = onClickBillPrint,
                    onClickOrderCancel = onClickOrderCancel
                )
            },
            content = { padding ->
                model?.let { order ->
                    if (isPortrait) {
                        // The Scaffold's inner padding is applied so the body is not drawn under
                        // the toolbar or footer.
                        OrderDetailVerticalBody(
                            modifier = Modifier.padding(padding),
                            order = order
                        )
                    } else {
                        OrderDetailHorizontalBody(
                            modifier = Modifier.padding(padding),
                            order = order
                        )
                    }
                }
            }
        )
    }
}
