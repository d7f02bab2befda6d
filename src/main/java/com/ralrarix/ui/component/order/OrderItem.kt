/*
 * Renders one order as a Compose card with a status badge and optional pickup time, a header row,
 * a menu section, an optional request line, the creation time, and a full-width status button.
 * OrderItem uses needDetailInfo to choose between a one-line menu summary and one MenuInOrderItem
 * row per menu. MenuInOrderItem builds its cup and option line once per menu as a remembered
 * string. Every text style takes its size through applyCustomTextSize with the same
 * isUseCustomFont flag and orderFontSize from FontSizeUiModel. Clicks are only forwarded: the
 * detail button passes the order id, and the bottom button passes the whole order.
 */
package com.ralrarix.ui.component.order

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrarix.common.ext.padStartWithZeros
import com.ralrarix.common.ext.timeFormat
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.ext.pxToSp
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.MenuUiModel
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.totalRequest

/**
 * OrderItem
 * 주문 상세 카드 아이템
 *
 * @param context Context
 * @param order OrderUiModel
 * @param onClickOrderDetail (String) -> Unit
 * @param onClickOrderState (OrderUiModel) -> Unit
 */
@Composable
fun OrderItem(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    fontSize: FontSizeUiModel,
    order: OrderUiModel,
    onClickOrderDetail: (String) -> Unit,
    onClickOrderState: (OrderUiModel) -> Unit,
) {
    // The card stacks two children in order, the padded content column and then the status button.
    // Because of that order, the button sits outside the column's 12 dp padding and spans the full
    // card width.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = Colors.white,
        ),
    ) {
        // All the order's content lives in this column with 12 dp padding on every side, and
        // children are placed top-down and start-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text is the status text, a space, then either the formatted receiveTime with the
            // pickup suffix or nothing when receiveTime is null. The modifier order matters: the
            // first padding is spacing outside the colored rounded background, and the second 8 dp
            // padding is inside it, so the color fills only the badge.
            Text(
                text = "${order.orderStatus.text} ${order.receiveTime?.let { "${it.timeFormat()} 수령예정" }.orEmpty()}",
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(color = order.orderStatus.composeColor, shape = RoundedCornerShape(5.dp))
                    .padding(8.dp),
                color = Colors.white,
                style = MaterialTheme.typography.body2.applyCustomTextSize(
                    context = context,
                    isApplyCustomTextSize = fontSize.isUseCustomFont,
                    fontSize = fontSize.orderFontSize,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The header row lays out the order number, a flexible text column, and the detail
            // button from left to right, all centered vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null orderNumber shows as empty text. With custom fonts on, the size is
                // orderNumberFontSize passed through pxToSp with the context; otherwise it is a
                // fixed 48 sp, larger than any other text on the card.
                Text(
                    text = order.orderNumber?.padStartWithZeros().orEmpty(),
                    fontSize = if (fontSize.isUseCustomFont) fontSize.orderNumberFontSize.pxToSp(context) else 48.sp,
                    fontWeight = FontWeight.Bold,
                )
                // weight(1f) gives this column whatever width the number and the detail button
                // leave. A long order type or nickname is therefore ellipsized to one line instead
                // of pushing the button off the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The order type line uses the h3 style, so it reads as the heading of the
                    // middle column.
                    Text(
                        text = order.orderTypeText,
                        style = MaterialTheme.typography.h3.applyCustomTextSize(
                            context = context,
                            isApplyCustomTextSize = fontSize.isUseCustomFont,
                            fontSize = fontSize.orderFontSize,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // A null nickname becomes an empty string, so the Text is still composed and
                    // the column keeps both lines.
                    Text(
                        text = order.userNickname.orEmpty(),
                        style = MaterialTheme.typography.body2.applyCustomTextSize(
                            context = context,
                            isApplyCustomTextSize = fontSize.isUseCustomFont,
                            fontSize = fontSize.orderFontSize,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The lambda calls onClickOrderDetail only when orderId is non-null. For an order
                // without an id, tapping the button does nothing.
                PassOrderButton(
                    onClick = { order.orderId?.let { onClickOrderDetail(it) } },
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, Colors.gray400),
                    backgroundColor = Colors.white,
                ) {
                    // The newline splits the label over two lines, which keeps the button narrow
                    // beside the weighted column.
                    Text(
                        text = "상세\n보기",
                        style = MaterialTheme.typography.body2.applyCustomTextSize(
                            context = context,
                            isApplyCustomTextSize = fontSize.isUseCustomFont,
                            fontSize = fontSize.orderFontSize,
                        ),
                    )
                }
            }

            // The divider separates the header from the menu section, with 12 dp of space above
            // and below.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = Colors.gray500,
            )

            /**
             * [OrderUiModel.needDetailInfo] 가 false 일 경우, 메뉴 요약 정보를 표시한다.
             */
            if (order.needDetailInfo.not()) {
                // Each menu becomes "name (count)", and the entries are joined with ", ". For
                // example, two menus named A and B with counts 2 and 1 give "A (2), B (1)". A null
                // menus list yields empty text, and anything past one line is ellipsized.
                Text(
                    text = order.menus?.joinToString(", ") { menu ->
                        "${menu.menuName} (${menu.menuCount})"
                    }.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1.applyCustomTextSize(
                        context = context,
                        isApplyCustomTextSize = fontSize.isUseCustomFont,
                        fontSize = fontSize.orderFontSize,
                    ),
                )
            }
            else {
                /**
                 * [OrderUiModel.needDetailInfo] 가 true 일 경우, 메뉴 상세 정보를 표시한다.
                 */
                order.menus?.forEach { menu ->
                    MenuInOrderItem(
                        fontSize = fontSize,
                        menu = menu
                    )
                }
            }

            // This second divider is always drawn, even when the menu section above rendered
            // nothing.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = Colors.gray500,
            )

            /**
             * 전체 요청사항 표시
             * [OrderUiModel.needDetailInfo] 가 true 이고, 요청사항이 있는 경우만 표시한다.
             */
            if (order.needDetailInfo && order.request.isNullOrBlank().not()) {
                // The guard checks order.request, while the text shown comes from the totalRequest
                // extension property.
                Text(
                    text = order.totalRequest,
                    style = MaterialTheme.typography.body2.applyCustomTextSize(
                        context = context,
                        isApplyCustomTextSize = fontSize.isUseCustomFont,
                        fontSize = fontSize.orderFontSize,
                    ),
                )
                // The 4 dp gap exists only together with the request text, so the creation time
                // sits directly under the divider when there is no request.
                Spacer(modifier = Modifier.height(4.dp))
            }

            // createdAt goes through timeFormat, and a null value gives empty text.
            Text(
                text = order.createdAt?.timeFormat().orEmpty(),
                style = MaterialTheme.typography.subtitle1.applyCustomTextSize(
                    context = context,
                    isApplyCustomTextSize = fontSize.isUseCustomFont,
                    fontSize = fontSize.orderFontSize,
                ),
            )
        }
        // 주문 상태 변경 버튼
        PassOrderButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClickOrderState(order) },
            backgroundColor = order.orderStatus.composeColor,
            contentPadding = PaddingValues(12.dp),
        ) {
            // The label is nextStepText on a button colored with the same composeColor as the top
            // badge, so the badge and the button always match for a given status.
            Text(
                text = order.orderStatus.nextStepText,
                color = Colors.white,
                style = MaterialTheme.typography.body1.applyCustomTextSize(
                    context = context,
                    isApplyCustomTextSize = fontSize.isUseCustomFont,
                    fontSize = fontSize.orderFontSize,
                ),
            )
        }
    }
}

/**
 * MenuInOrderItem
 * 주문내역 상세 카드의 메뉴 아이템 (한 개)
 *
 * @param context Context
 * @param menu MenuUiModel
 */
@Composable
private fun MenuInOrderItem(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    fontSize: FontSizeUiModel,
    menu: MenuUiModel
) {
    // Keyed on menu, the summary is rebuilt only when a different menu value is passed, not on
    // every recomposition of this row.
    val menuAndOptionSummary by remember(menu) {
        // The derived string is read through the delegated property, and it is used only when a
        // cup or a non-empty option list exists.
        derivedStateOf {
            // The cup comes first, then the options. For example, cup M with count 1 and null
            // options gives "M", and no cup with options A and B gives "A, B". With no cup and an
            // empty option list the string is empty, but that case is never shown.
            buildString {
                // 컵 사이즈가 있는 경우, append
                menu.cup?.let { cup ->
                    if (cup.count > 1) {
                        // Only counts above 1 are written in parentheses; for example, cup L with
                        // count 3 gives "L(3)".
                        append("${cup.name}(${cup.count})")
                    }
                    else {
                        // A count of 1 or less, including 0, shows just the cup name.
                        append(cup.name)
                    }

                    // The separator is added only when options will follow, so a lone cup never
                    // ends with a trailing ", ".
                    if (menu.options.isNullOrEmpty().not()) {
                        // The cup text and the first option are joined with the same ", " that
                        // joinToString uses between options.
                        append(", ")
                    }
                }
                // 옵션 정보 append
                menu.options?.let { options ->
                    append(options.joinToString(", ") { option ->
                        option.optionName.orEmpty()
                    })
                }
            }
        }
    }

    // The caller's modifier comes first, and this row then adds full width and 4 dp of vertical
    // spacing between consecutive menu rows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The menu name and the count share a top-aligned row, so they line up on the first line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the name fill the remaining width and ellipsize at one line, which
            // keeps the count at the row's end.
            Text(
                text = menu.menuName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1.applyCustomTextSize(
                    context = context,
                    isApplyCustomTextSize = fontSize.isUseCustomFont,
                    fontSize = fontSize.orderFontSize,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The count is shown as a bare number with no unit or parentheses, unlike the
            // "(count)" form in the summary view.
            Text(
                menu.menuCount.toString(),
                style = MaterialTheme.typography.body1.applyCustomTextSize(
                    context = context,
                    isApplyCustomTextSize = fontSize.isUseCustomFont,
                    fontSize = fontSize.orderFontSize,
                ),
            )
        }

        // 컵 사이즈 또는 옵션이 있는 경우에만 컵/옵션 요약을 표시
        if (menu.cup != null || menu.options.isNullOrEmpty().not()) {
            // A cup alone is shown by itself, and a cup with options appears first, e.g.
            // "ㄴ L(2), Shot, Syrup".
            Text(
                text = "ㄴ ${menuAndOptionSummary}",
                style = MaterialTheme.typography.body2.applyCustomTextSize(
                    context = context,
                    isApplyCustomTextSize = fontSize.isUseCustomFont,
                    fontSize = fontSize.orderFontSize,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
