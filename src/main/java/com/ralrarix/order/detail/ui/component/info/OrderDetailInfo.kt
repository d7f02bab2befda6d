/*
 * Renders the order detail info block as a padded column of label/value rows, spaced 16dp apart,
 * for creation time, orderer nickname, phone number and order status, followed by a request row.
 * Null fields in the OrderUiModel become empty strings, so every row is still drawn with a blank
 * value. The rows take their text style from the OrderDetailUiState in the composition local. The
 * request row picks collapsible or full text from the current screen orientation.
 */
package com.ralrarix.order.detail.ui.component.info

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.format
import com.ralrarix.common.util.PhoneUtils
import com.ralrarix.designsystem.text.ExpandableText
import com.ralrarix.order.detail.ui.LocalOrderDetailUiState
import com.ralrarix.order.detail.ui.OrderDetailUiState
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.totalRequest

/**
 * Passed as maxLines to ExpandableText, so it applies only in portrait.
 */
private const val MAX_REQUEST_LINES = 3

@Composable
fun OrderDetailInfo(order: OrderUiModel) {
    // A null createdAt gives an empty string rather than skipping the row.
    val strCreatedAt = order.createdAt?.format("yyyy-MM-dd a hh:mm:ss") ?: ""

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        OrderDetailInfoItem(
            title = "주문일시",
            content = strCreatedAt,
        )
        OrderDetailInfoItem(
            title = "주문자",
            content = order.userNickname ?: "",
        )
        OrderDetailInfoItem(
            title = "휴대번호",
            content = PhoneUtils.formatNumber(order.userPhoneNumber ?: ""),
        )
        OrderDetailInfoItem(
            title = "주문상태",
            content = order.orderTypeText,
        )
        OrderDetailRequest(
            request = order.totalRequest,
        )
    }
}

@Composable
private fun OrderDetailInfoItem(
    title: String,
    content: String,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    // Top alignment keeps the label level with the first line when the content wraps.
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = title,
            style = state.orderInfoStyle,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = content,
            style = state.orderInfoStyle,
        )
    }
}

@Composable
private fun OrderDetailRequest(
    modifier: Modifier = Modifier,
    request: String,
    configuration: Configuration = LocalConfiguration.current,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = "요청사항",
            style = state.orderInfoStyle,
        )
        Spacer(Modifier.width(8.dp))

        // Portrait shows a collapsible request text; landscape shows it in full
        if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ExpandableText(
                text = request,
                textStyle = state.orderInfoStyle,
                maxLines = MAX_REQUEST_LINES,
            )
        } else {
            // Any orientation other than portrait, including an undefined one, lands here.
            Text(
                text = request,
                style = state.orderInfoStyle,
            )
        }
    }
}
