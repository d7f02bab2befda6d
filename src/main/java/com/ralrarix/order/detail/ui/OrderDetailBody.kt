/*
 * Renders an order's detail screen in two arrangements: one scrolling column, and a two-column
 * layout that measures and places each section itself. The vertical version stacks the header with
 * collapsible order info and order history sections, separated by dividers. The horizontal version
 * finds each section by layout id and puts info and discount on the left. It puts menu with
 * payment, plus an optional collect section, on the right, with a divider at the middle. Each
 * horizontal section scrolls its own content inside a bordered surface. The collect section
 * depends on isCollectedOrder, and both the content lambda and the measure block check that flag,
 * so they must stay in agreement.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.divider.VerticalDivider
import com.ralrarix.designsystem.ext.measureById
import com.ralrarix.designsystem.item.DropdownItem
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.order.detail.ui.component.collect.OrderDetailCollectBody
import com.ralrarix.order.detail.ui.component.discount.OrderDetailDiscountBody
import com.ralrarix.order.detail.ui.component.info.OrderDetailInfo
import com.ralrarix.order.detail.ui.component.menu.OrderDetailMenuBody
import com.ralrarix.order.detail.ui.component.payment.OrderDetailPaymentBody
import com.ralrarix.ui.model.ui.OrderUiModel

/**
 * 주문 상세 화면 세로 Layout
 *
 * @param order 주문 전체 정보 [OrderUiModel]
 */
@Composable
internal fun OrderDetailVerticalBody(
    modifier: Modifier = Modifier,
    order: OrderUiModel,
) {
    // The whole column scrolls, so expanded dropdown sections may grow taller than the screen.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        // The header sits outside any dropdown, so it stays visible whether the sections are open
        // or closed.
        OrderDetailHeader(order = order)

        BaseHorizontalDivider()

        DropdownItem(
            text = "주문정보",
            textStyle = MaterialTheme.typography.body2,
        ) {
            OrderDetailInfo(order)
        }

        BaseHorizontalDivider()

        DropdownItem(
            text = "주문내역",
            textStyle = MaterialTheme.typography.body2,
        ) {
            Column {
                // 주문 메뉴
                OrderDetailMenuBody(order)

                HorizontalDivider(color = Colors.gray350)

                // 할인
                OrderDetailDiscountBody(order)

                HorizontalDivider(color = Colors.gray350)

                // The collect body is shown only for collected orders.
                if (order.isCollectedOrder) {
                    OrderDetailCollectBody(order)
                }

                HorizontalDivider(color = Colors.gray350)

                // 결제
                OrderDetailPaymentBody(order)
            }
        }

        BaseHorizontalDivider()
    }
}

/**
 * 주문 상세 화면 가로 Layout
 *
 * @param order 주문 전체 정보 [OrderUiModel]
 */
@Composable
internal fun OrderDetailHorizontalBody(
    modifier: Modifier = Modifier,
    order: OrderUiModel,
) {
    // 헤더 아래 영역을 좌우 절반으로 나누어 각 항목을 직접 측정하고 배치
    Layout(
        modifier = modifier,
        content = {
            OrderDetailHeader(
                modifier = Modifier.layoutId("OrderHeader"),
                order = order
            )
            OrderDetailHorizontalItem(modifier = Modifier.layoutId("OrderInfo")) {
                OrderDetailInfo(order) // 주문 정보
            }
            OrderDetailHorizontalItem(modifier = Modifier.layoutId("OrderDiscount")) {
                OrderDetailDiscountBody(order) // 할인 내역
            }
            VerticalDivider(
                modifier = Modifier.layoutId("Divider"),
                color = Colors.gray400,
                strokeWidth = 6f,
            )
            OrderDetailHorizontalItem(modifier = Modifier.layoutId("OrderMenu")) {
                // Menu and payment share one item, so they are measured as a single placeable and
                // scroll together in the right column.
                OrderDetailMenuBody(order) // 주문 내역
                OrderDetailPaymentBody(order) // 결제 정보
            }

            if (order.isCollectedOrder) {
                // This id is emitted only when isCollectedOrder is true, and the measure block
                // checks the same flag before measuring it.
                OrderDetailHorizontalItem(modifier = Modifier.layoutId("OrderCollect")) {
                    OrderDetailCollectBody(order)
                }
            }
        }
    ) { measurables, constraints ->
        // 각 layout을 constraints를 고려하여 high-level 로 측정하고 배치

        // OrderDetailHeader
        val headerPlaceable = measurables.measureById("OrderHeader", constraints)
        // For example, with maxHeight 1000 and a header 200 tall, 800 remains for the columns, and
        // each half constraint allows up to 400.
        val heightLeft = constraints.maxHeight - headerPlaceable.height // constraint.maxHeight 변경을 위해 필요

        // OrderVerticalDivider
        val dividerPlaceable = measurables.measureById(
            "Divider",
            constraints.copy(
                minHeight = 0,
                maxHeight = heightLeft
            )
        )

        // OrderDetailHorizontalItem들의 maxWidth는 constraints.maxWidth / 2, maxHeight는 heightLeft / 2
        val halfConstraints =
            constraints.copy(
                minWidth = constraints.maxWidth / 2,
                maxWidth = constraints.maxWidth / 2,
                minHeight = 0,
                maxHeight = heightLeft / 2
            )

        // OrderDetailInfo
        val orderInfoPlaceable = measurables.measureById(
            "OrderInfo",
            halfConstraints
        )

        // OrderDetailDiscount
        val orderDiscountPlaceable = measurables.measureById(
            "OrderDiscount",
            halfConstraints
        )

        // OrderDetailCollect
        val orderCollectPlaceable = when {
            order.isCollectedOrder -> { // isCollectedOrder 일 때만 표시
                // Measured with the half constraints, so the collect section is at most heightLeft
                // / 2 tall.
                measurables.measureById(
                    "OrderCollect",
                    halfConstraints
                )
            }

            else -> null
        }

        // OrderDetailMenu
        val orderMenuPlaceable = measurables.measureById(
            "OrderMenu",
            halfConstraints.copy(maxHeight = heightLeft - (orderCollectPlaceable?.height ?: 0))
        )

        // The layout takes the full incoming maximum size, whatever its children measure.
        layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight
        ) {
            headerPlaceable.placeRelative(
                x = 0,
                y = 0
            )

            // The divider starts at the horizontal midpoint, for example x = 540 when maxWidth is
            // 1080, the same x as the right column.
            dividerPlaceable.placeRelative(
                x = constraints.maxWidth / 2,
                y = headerPlaceable.height,
            )

            orderInfoPlaceable.placeRelative(
                x = 0,
                y = headerPlaceable.height
            )

            // For example, with heightLeft 800, an info height of 300 puts the discount 300 below
            // the header, and any taller value is capped at 400.
            val orderInfoHeight = minOf(orderInfoPlaceable.height, heightLeft / 2)
            orderDiscountPlaceable.placeRelative(
                x = 0,
                y = headerPlaceable.height + orderInfoHeight
            )

            // The menu's maximum height is heightLeft minus the collect height, for example 800 -
            // 250 = 550, so the collect section still fits below it.
            orderMenuPlaceable.placeRelative(
                x = constraints.maxWidth / 2,
                y = headerPlaceable.height
            )

            if (orderCollectPlaceable != null) {
                // Collect starts directly under the menu's measured height in the right column.
                orderCollectPlaceable.placeRelative(
                    x = constraints.maxWidth / 2,
                    y = headerPlaceable.height + orderMenuPlaceable.height
                )
            }
        }
    }
}

/**
 * Wraps a section in a padded, bordered black surface, and the padding is part of the measured
 * size that the parent layout receives.
 */
@Composable
private fun OrderDetailHorizontalItem(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Each item keeps its own scroll state, so sections scroll independently when their content
    // exceeds the height they were given.
    val scrollState = rememberScrollState()
    PassOrderSurface(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        color = Colors.black,
        border = BorderStroke(1.dp, Colors.gray500)
    ) {
        // fillMaxWidth makes the column span the fixed half width, minus padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // When content has several children, such as menu and payment, they stack vertically
            // in this column.
            content()
        }
    }
}
