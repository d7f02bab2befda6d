/*
 * Shows the screen where staff enter a point, payment or stamp amount and then choose to print a
 * QR or collect by phone. RewardPointOrStampScreen owns all state: the typed amount, with -1
 * meaning empty, and the collect-by-rate toggle. It loads past amounts for the active type and
 * passes state down to RewardPointInputContainer, which shows the field, the history chips and the
 * converted points. A numeric keypad builds the amount digit by digit. Both action buttons send
 * the raw amount and its RewardAmountHistoryType to onClickNextStep, so the receiver can tell a
 * payment from points.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.checkbox.PassOrderCheckBox
import com.ralrarix.designsystem.input.CurrencyBaseTextField
import com.ralrarix.designsystem.input.NumbericInput
import com.ralrarix.designsystem.input.NumbericTextField
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.model.CollectMethodType
import com.ralrarix.service.collect.ui.StoreCollectContainer

/**
 * Route key under which pointOrStampScreen registers the destination, so navigation to this screen
 * must use the same constant.
 */
const val POINT_OR_STAMP_ROUTE = "point_or_stamp"

/**
 * Adds this screen to a navigation graph; every argument is handed to RewardPointOrStampScreen
 * unchanged.
 */
fun NavGraphBuilder.pointOrStampScreen(
    collectType: CollectType,
    collectRate: Float,
    printType: OfflineRewardPrintType,
    onClickNextStep: (Int, CollectMethodType, RewardAmountHistoryType) -> Unit,
    getRewardAmountHistoryByType: suspend (RewardAmountHistoryType) -> Result<List<Int>>,
    getIsCollectRateFlag: () -> Result<Boolean>,
    setIsCollectRateFlag: (Boolean) -> Unit,
) {
    composable(POINT_OR_STAMP_ROUTE) {
        RewardPointOrStampScreen(
            collectType = collectType,
            collectRate = collectRate,
            printType = printType,
            onClickNextStep = onClickNextStep,
            getRewardAmountHistoryByType = getRewardAmountHistoryByType,
            getIsCollectRateFlag = getIsCollectRateFlag,
            setIsCollectRateFlag = setIsCollectRateFlag,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RewardPointOrStampScreenPreview() {
    SyledexTheme {

    }
}

@Composable
internal fun RewardPointOrStampScreen(
    modifier: Modifier = Modifier,
    collectType: CollectType,
    collectRate: Float,
    printType: OfflineRewardPrintType,
    onClickNextStep: (Int, CollectMethodType, type: RewardAmountHistoryType) -> Unit,
    getRewardAmountHistoryByType: suspend (RewardAmountHistoryType) -> Result<List<Int>>,
    getIsCollectRateFlag: () -> Result<Boolean>,
    setIsCollectRateFlag: (Boolean) -> Unit,
) {
    // Portrait and landscape use different paddings, arrangements and checkbox placement, here and
    // in RewardPointInputContainer.
    val isPortrait = rememberIsPortraitScreen()

    // -1 is the empty sentinel; the keypad, delete, toggle and clear paths all reset to it, and
    // every enable check treats it as non-positive.
    var pointPriceOrStamp: Int by rememberSaveable { mutableIntStateOf(-1) }
    // Restores the saved toggle, but only for points; for other types it always starts false even
    // if the stored flag is true.
    val isCollectByRate: MutableState<Boolean> =
        rememberSaveable {
            mutableStateOf(
                getIsCollectRateFlag().getOrDefault(false)
                        && collectType == CollectType.POINT
            )
        }

    // Decides which amount type is sent to onClickNextStep: PRICE when points are collected by
    // rate, POINT otherwise, and STAMP for any other collect type.
    val amountType: RewardAmountHistoryType = remember(collectType, isCollectByRate.value) {
        when (collectType) {
            CollectType.POINT -> {
                if (isCollectByRate.value) RewardAmountHistoryType.PRICE
                else RewardAmountHistoryType.POINT
            }
            else -> RewardAmountHistoryType.STAMP
        }
    }

    // Reloads past amounts whenever the rate toggle flips, because points and prices keep separate
    // histories; a failed load yields an empty list, which hides the chips.
    val rewardAmountHistory: List<Int> by produceState(
        initialValue = emptyList(),
        key1 = isCollectByRate.value,
    ) {
        value = when (collectType) {
            CollectType.COUPON -> getRewardAmountHistoryByType(RewardAmountHistoryType.STAMP)
            else -> {
                if (isCollectByRate.value) getRewardAmountHistoryByType(RewardAmountHistoryType.PRICE)
                else getRewardAmountHistoryByType(RewardAmountHistoryType.POINT)
            }
        }
            .getOrElse { emptyList() }
    }

    // Enables both buttons only when the amount that would be credited is positive; in rate mode
    // the typed price is scaled first, e.g. price 50 at rate 0.01 gives 0 and stays disabled,
    // while 100 gives 1. The sentinel -1 always stays disabled.
    val isEnableCollect: Boolean by remember {
        derivedStateOf {
            (if (isCollectByRate.value) (pointPriceOrStamp * collectRate).toInt() else pointPriceOrStamp) > 0
        }
    }

    // For points, persists the toggle each time it changes, and once on first composition, so the
    // choice is kept for the next visit.
    LaunchedEffect(isCollectByRate.value) {
        if (collectType == CollectType.POINT) setIsCollectRateFlag(isCollectByRate.value)
    }

    StoreCollectContainer(modifier = modifier) {
        // Flipping the toggle clears the amount, since a typed price and a typed point count are
        // not interchangeable.
        val onToggleCollectRate = remember(isCollectByRate, pointPriceOrStamp) {
            {
                isCollectByRate.value = !isCollectByRate.value
                pointPriceOrStamp = -1
            }
        }
        val onChangePointPriceOrStamp = remember(pointPriceOrStamp) {
            { price: Int ->
                pointPriceOrStamp = price
            }
        }

        RewardPointInputContainer(
            modifier = it,
            collectType = collectType,
            collectRate = collectRate,
            isCollectByRate = isCollectByRate.value,
            pointPriceOrStamp = pointPriceOrStamp,
            amounts = rewardAmountHistory,
            onChangeIsCollectRate = onToggleCollectRate,
            onChangePointPriceOrStamp = onChangePointPriceOrStamp,
        )

        // In portrait the top gap shrinks from 66dp to 22dp when the rate mode or the history
        // chips add content above; in landscape the keypad column fills the height and sits at the
        // bottom.
        Column(
            modifier = it
                .then(
                    if (!isPortrait) Modifier
                        .fillMaxHeight()
                        .padding(top = 12.dp)
                    else Modifier
                        .padding(
                            top = if (isCollectByRate.value || rewardAmountHistory.isNotEmpty()) 22.dp
                            else 66.dp
                        ),
                ),
            verticalArrangement = if (!isPortrait) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Appends one keypad digit to the current amount, or starts a new one when the field
            // is empty (-1).
            val onValueChange = remember(pointPriceOrStamp, collectType) {
                { change: NumbericInput ->
                    val numWhenEmpty = change.number.toLong()
                    // Built as Long so that multiplying by 10 cannot overflow Int before the limit
                    // check, e.g. 1234 then 5 gives 12345.
                    val resultNumber =
                        if (pointPriceOrStamp == -1) numWhenEmpty
                        else pointPriceOrStamp.toLong() * 10 + change.number
                    // A digit that would push the amount past collectType.maxAmount is ignored, so
                    // the value never exceeds the limit.
                    if (resultNumber <= collectType.maxAmount) {
                        pointPriceOrStamp = resultNumber.toInt()
                    }
                }
            }
            // Removes the last digit by integer division; a single digit, or the -1 sentinel (-1 /
            // 10 is 0), becomes -1 again, e.g. 123 to 12, 7 to -1.
            val onDelete = remember(pointPriceOrStamp) {
                {
                    val removedLastNumberPrice = pointPriceOrStamp / 10
                    pointPriceOrStamp = if (removedLastNumberPrice == 0) -1 else removedLastNumberPrice
                }
            }
            // The weight lets the keypad take whatever height is left above the button row.
            NumbericTextField(
                modifier = Modifier
                    .weight(1f),
                onClickNumberButton = onValueChange,
                onClickRemoveButton = onDelete,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Passes the typed value as is: in rate mode that is the payment, not the
                // converted points, with amountType PRICE to mark it.
                val onPrint = remember(onClickNextStep, pointPriceOrStamp, amountType) {
                    {
                        onClickNextStep(pointPriceOrStamp, CollectMethodType.PRINT_QR, amountType)
                    }
                }
                PassOrderButton(
                    modifier = Modifier.weight(1f),
                    enabled = isEnableCollect,
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Colors.navy450,
                    disabledBackgroundColor = Colors.navy400,
                    onClick = onPrint,
                    contentPadding = PaddingValues(14.dp),
                ) {
                    Text(
                        text = "출력",
                        color = if (isEnableCollect) Color.White else Colors.gray350,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                val onByPhone = remember(onClickNextStep, pointPriceOrStamp, amountType) {
                    {
                        onClickNextStep(pointPriceOrStamp, CollectMethodType.BY_PHONE, amountType)
                    }
                }
                PassOrderButton(
                    modifier = Modifier.weight(1.5f),
                    enabled = isEnableCollect,
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Colors.navy500,
                    disabledBackgroundColor = Colors.navy400,
                    onClick = onByPhone,
                    contentPadding = PaddingValues(14.dp),
                ) {
                    Text(
                        text = "휴대전화로",
                        color = if (isEnableCollect) Color.White else Colors.gray350,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * Lays out the amount input area: the rate toggle for points, a heading, a label, the amount
 * field, optional history chips and, in rate mode, the converted points. The parent owns all
 * state; this only reads values and reports changes through the two callbacks.
 */
@Composable
private fun RewardPointInputContainer(
    modifier: Modifier = Modifier,
    collectType: CollectType,
    collectRate: Float,
    isCollectByRate: Boolean,
    pointPriceOrStamp: Int,
    amounts: List<Int>,
    onChangeIsCollectRate: () -> Unit,
    onChangePointPriceOrStamp: (Int) -> Unit,
) {
    val isPortrait = rememberIsPortraitScreen()
    Column(
        modifier = modifier
            .padding(
                PaddingValues(
                    start = if (!isPortrait) 24.dp else 16.dp,
                    top = if (!isPortrait) 12.dp else 24.dp,
                    end = if (!isPortrait) 24.dp else 16.dp,
                    bottom = if (!isPortrait) 24.dp else 16.dp,
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In portrait the rate toggle sits at the top right; in landscape the same toggle is drawn
        // at the bottom left further down, so exactly one copy appears for points.
        if (isPortrait && collectType == CollectType.POINT) {
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onChangeIsCollectRate),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PassOrderCheckBox(
                    modifier = Modifier
                        .size(16.dp),
                    checked = isCollectByRate,
                    icon = R.drawable.ic_checked_outlined_navy500,
                )

                // Shows the rate as a whole percentage, e.g. 0.05 gives 5%; any fraction below one
                // percent is dropped by toInt.
                Text(
                    text = "적립률 적용(${(collectRate * 100).toInt()}%)",
                    color = Colors.navy480,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }

        Text(
            modifier = Modifier
                .then(
                    if (isPortrait) Modifier.padding(vertical = 14.dp)
                    else Modifier.padding(top = 40.dp)
                ),
            text = "얼마를 적립할까요?",
            color = Colors.navy480,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        // Label, suffix and hint all use the same order: coupon first, then rate mode, then plain
        // points.
        Text(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                ),
            text = when {
                collectType == CollectType.COUPON -> "스탬프"
                isCollectByRate -> "금액"
                else -> "포인트"
            },
            color = Colors.navy450,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )

        // The remove action clears the field to the -1 sentinel rather than to zero.
        CurrencyBaseTextField(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                ),
            enabled = true,
            value = pointPriceOrStamp,
            postFix = when {
                collectType == CollectType.COUPON -> "개"
                isCollectByRate -> "원"
                else -> "P"
            },
            hint = when {
                collectType == CollectType.COUPON -> "스탬프 입력"
                isCollectByRate -> "결제 금액 입력"
                else -> "포인트 입력"
            },
            onValueChange = onChangePointPriceOrStamp,
            onClickRemove = { onChangePointPriceOrStamp(-1) },
        )

        // Chips are shown only after a successful, non-empty history load; tapping one replaces
        // the amount outright.
        if (amounts.isNotEmpty()) {
            RewardAmountHistory(
                modifier = Modifier
                    .padding(
                        top = if (isCollectByRate) 8.dp else 14.dp,
                    ),
                collectType = collectType,
                isCollectByRate = isCollectByRate,
                amounts = amounts,
                onClick = onChangePointPriceOrStamp,
            )
        }

        // Shows the points the typed price will earn, only while collecting by rate.
        if (isCollectByRate) {
            PointTextByPrice(
                modifier = Modifier
                    .padding(top = 8.dp),
                pointPriceOrStamp = pointPriceOrStamp,
                collectRate = collectRate,
            )
        }

        // The spacer pushes the landscape toggle to the bottom of the column.
        if (collectType == CollectType.POINT && !isPortrait) {
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .align(Alignment.Start)
                    .clickable(onClick = onChangeIsCollectRate),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PassOrderCheckBox(
                    modifier = Modifier
                        .size(16.dp),
                    checked = isCollectByRate,
                    icon = R.drawable.ic_checked_outlined_navy500,
                )

                Text(
                    text = "적립률 적용(${(collectRate * 100).toInt()}%)",
                    color = Colors.navy480,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Converts a payment amount into points at the given rate and truncates the result, e.g. 12,345 at
 * 0.05 is 617.25, shown as 617P; the empty sentinel -1 shows 0P.
 */
@Composable
private fun PointTextByPrice(
    modifier: Modifier = Modifier,
    pointPriceOrStamp: Int,
    collectRate: Float,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.gray350,
                shape = RoundedCornerShape(6.dp),
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "포인트",
            color = Colors.navy450,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )

        // Uses the same truncation as the enable check in RewardPointOrStampScreen, so a shown 0P
        // matches disabled buttons.
        Text(
            text = "${(pointPriceOrStamp * collectRate).toInt().toMoneyFormat()}P",
            color = Colors.orange500,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Renders past amounts as tappable chips that hand their value to onClick. In rate mode the chips
 * share the row width equally; otherwise they keep their own width and the row scrolls.
 */
@Composable
private fun RewardAmountHistory(
    modifier: Modifier = Modifier,
    collectType: CollectType,
    isCollectByRate: Boolean,
    amounts: List<Int>,
    onClick: (Int) -> Unit,
) {
    // Scrolling only applies outside rate mode, because the chips' equal weights need a bounded
    // width.
    Row(
        modifier = modifier
            .then(
                if (isCollectByRate) Modifier
                else Modifier.horizontalScroll(rememberScrollState())
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each click lambda is remembered per amount so that chips keep a stable handler between
        // recompositions.
        amounts.forEach { amount ->
            Text(
                modifier = Modifier
                    .then(
                        if (isCollectByRate) Modifier.weight(1f)
                        else Modifier
                    )
                    .background(
                        color = Colors.navy100,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .clickable(
                        onClick = remember(onClick, amount) {
                            { onClick(amount) }
                        }
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                text = amount.toMoneyFormat() + when (collectType) {
                    // Coupons take their unit from collectType.postFix; points show won in rate
                    // mode and P otherwise.
                    CollectType.COUPON -> collectType.postFix
                    else -> if (isCollectByRate) "원" else "P"
                },
                color = Colors.navy450,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }

        // pad the row to three equal slots when amounts share the width
        if (isCollectByRate && amounts.size < 3) {
            // The count equals 3 minus the number of amounts, e.g. one chip gets two empty
            // weighted spacers, so it keeps a third of the width; an empty list never gets here
            // because the caller hides the row.
            repeat((1..(3 - amounts.size)).count()) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
