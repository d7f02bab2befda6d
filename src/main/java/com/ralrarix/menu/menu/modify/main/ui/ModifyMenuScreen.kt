/*
 * Renders a scrollable menu-editing screen inside a Scaffold whose top bar carries the back
 * action. Category, menu info, reward and discount, and option sections are stacked with dividers
 * between them, each under a header whose button forwards to a caller-supplied callback. The
 * screen keeps no state of its own beyond the scroll position, so every change happens through
 * those callbacks and comes back as new parameters. isAbleModify decides which edit buttons appear
 * and whether the bottom action exists, and menu.status decides the status chip and that action's
 * label, color and enabled state.
 */
package com.ralrarix.menu.menu.modify.main.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.list.MenuItemChip
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.component.header.TitleAndButtonHeader
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel

@Composable
fun ModifyMenuScreen(
    modifier: Modifier = Modifier,
    menu: DetailMenuUiModel,
    categoryName: String,
    optionGroups: List<OptionGroupUiModel>,
    isAbleModify: Boolean,
    useCollect: Boolean,
    discountPrice: StoreDiscountPrice,
    onBackPressed: () -> Unit,
    onClickChangeCategory: () -> Unit,
    onClickModifyMenuInfo: () -> Unit,
    onClickModifyRewardAndDiscount: () -> Unit,
    onClickModifyOption: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // Remembered so the scroll position survives recompositions caused by changed parameters.
    val vScrollState = rememberScrollState()
    Scaffold(
        modifier = modifier,
        topBar = {
            SingleTextHeader(
                text = "메뉴 수정",
                onBackPressed = onBackPressed
            )
        }
    ) {
        // The Scaffold's inner padding is applied before verticalScroll, so the content starts
        // below the top bar and that offset stays outside the scrolled area.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(vScrollState)
        ) {

            // The chip appears for every status other than NORMAL, FRANCHISE included.
            if (menu.status != MenuStateType.NORMAL) {
                MenuItemChip(
                    text = "매장 기본 메뉴",
                    values = PaddingValues(start = 16.dp, top = 16.dp),
                    color = Colors.orange500
                )
            }

            TitleAndButtonHeader(
                showButton = isAbleModify,
                title = categoryName,
                iconRes = R.drawable.ic_overwrite_filled,
                buttonText = "카테고리 이동",
                onClick = onClickChangeCategory
            )

            BaseHorizontalDivider()

            // The button is shown unconditionally, so menu info stays editable even when
            // isAbleModify is false, unlike the other three sections.
            TitleAndButtonHeader(
                showButton = true,
                title = "메뉴 정보",
                iconRes = R.drawable.ic_pencilt_outlined,
                buttonText = "수정",
                onClick = onClickModifyMenuInfo
            )
            ModifyMenuInfoBody(menu = menu)

            BaseHorizontalDivider()

            TitleAndButtonHeader(
                showButton = isAbleModify,
                title = "적립 & 할인 설정",
                iconRes = R.drawable.ic_pencilt_outlined,
                buttonText = "수정",
                onClick = onClickModifyRewardAndDiscount
            )

            // The three enabled flags come from the menu itself, while whether the accumulation
            // row appears depends only on useCollect.
            ModifyMenuRewardAndDiscountBody(
                isTakeOutEnabled = menu.isTakeOutDiscount,
                isPromotionEnabled = menu.isPromotionDiscount,
                isAccumulationEnabled = menu.isCollecting,
                showAccumulation = useCollect,
                discountPrice = discountPrice
            )

            BaseHorizontalDivider()

            TitleAndButtonHeader(
                showButton = isAbleModify,
                title = "옵션 설정",
                iconRes = R.drawable.ic_pencilt_outlined,
                buttonText = "수정",
                onClick = onClickModifyOption
            )
            ModifyMenuOptionGroupBody(options = optionGroups)

            BaseHorizontalDivider()


            // When isAbleModify is false the button is left out of the layout entirely rather than
            // shown disabled.
            if (isAbleModify) {
                // Label, color and enabled state follow menu.status: NORMAL gives the delete
                // label, navy and enabled; FRANCHISE gives the reset label, gray and disabled; any
                // other status gives the reset label, navy and enabled. onClickDelete is passed in
                // every case, so the caller must tell deleting from resetting.
                IconAndTextButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    padding = PaddingValues(16.dp),
                    iconPadding = PaddingValues(end = 4.dp),
                    iconRes = R.drawable.ic_trash_outlined,
                    iconTint = Colors.white,
                    text = if(menu.status == MenuStateType.NORMAL) "메뉴 삭제" else "초기화",
                    textPadding = PaddingValues(16.dp),
                    textStyle = MaterialTheme.typography.h3,
                    textColor = Colors.white,
                    backgroundColor = if(menu.status == MenuStateType.FRANCHISE) Colors.gray500 else Colors.navy500,
                    borderColor = Color.Unspecified,
                    cornerRadius = 10.dp,
                    enabled = menu.status != MenuStateType.FRANCHISE,
                    onClick = onClickDelete
                )
            }
        }
    }
}
