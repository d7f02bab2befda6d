/*
 * Defines the phone-number entry step of reward collection and its navigation route.
 * phoneNumberScreen reads the amount and reward id from the route, collects the phone number from
 * a caller-supplied StateFlow and hands it to RewardPhoneNumberScreen. That screen keeps no copy
 * of the number and reports every edit through onChangePhoneNumber. Once the number has at least
 * four characters it looks up a recommended customer and shows it as a tappable row laid out by
 * RecommendedCustomerItemMeasurePolicy. A separate flow of completed reward ids ends the step
 * through onCompleteByQR when it emits this route's reward id.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ralrarix.common.ext.removeLast
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.input.NumbericTextField
import com.ralrarix.designsystem.input.PhoneBaseTextField
import com.ralrarix.designsystem.model.PhoneNumber
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.model.CollectedCustomerUiModel
import com.ralrarix.service.collect.ui.StoreCollectContainer
import com.ralrarix.ui.utils.StringUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Route segment used both by navigatePhoneNumber and by the pattern registered in
 * phoneNumberScreen, so the two paths stay matched.
 */
private const val PHONE_NUMBER_ROUTE = "phone_number"
private const val POINT_OR_STAMP_ARGS = "point_or_stamp"
private const val REWARD_ID_ARGS = "reward_id"

/**
 * Builds the path with both arguments in the order phoneNumberScreen declares them, e.g. amount
 * 300 and id "r1" give "phone_number/300/r1".
 */
fun NavController.navigatePhoneNumber(
    amount: Int,
    offlineRewardId: String
) {
    navigate("$PHONE_NUMBER_ROUTE/$amount/$offlineRewardId")
}

fun NavGraphBuilder.phoneNumberScreen(
    collectType: CollectType,
    onBackPressed: () -> Unit,
    getPhoneNumberFlow: () -> StateFlow<String>,
    getRecommendedCustomer: suspend (String) -> Result<CollectedCustomerUiModel?>,
    getOfflineRewardCompleteMessage: () -> Flow<String?>,
    onClickCollectButton: (rewardId: String, amount: Int, phone: String) -> Unit,
    onCompleteByQR: (Int, String) -> Unit,
    onClickSearchButton: (Int, String) -> Unit,
    onChangePhoneNumber: (String) -> Unit
) {
    // Declares the amount as an Int argument and the reward id as a String argument, matched by
    // position to the path that navigatePhoneNumber builds.
    composable(
        "$PHONE_NUMBER_ROUTE/{$POINT_OR_STAMP_ARGS}/{$REWARD_ID_ARGS}",
        arguments = listOf(
            navArgument(POINT_OR_STAMP_ARGS) {
                type = NavType.IntType
            },
            navArgument(REWARD_ID_ARGS) {
                type = NavType.StringType
            }
        )
    ) { navBackStackEntry ->
        val amount = navBackStackEntry.arguments?.getInt(POINT_OR_STAMP_ARGS)
        // Both values are null if the entry carries no arguments bundle, and the screen below is
        // then not drawn.
        val rewardId = navBackStackEntry.arguments?.getString(REWARD_ID_ARGS)
        // The shown number is only what this flow holds; edits leave through onChangePhoneNumber,
        // so the caller must feed them back into the flow for the field and keypad to change.
        val phoneNumberState = getPhoneNumberFlow().collectAsState()

        // Keyed on Unit, so collection starts once when the destination enters composition and is
        // cancelled when it leaves; each emitted id equal to this route's reward id calls
        // onCompleteByQR, with the amount falling back to 0 if it was missing.
        LaunchedEffect(key1 = Unit) {
            getOfflineRewardCompleteMessage().collect { completedRewardId ->
                if (completedRewardId == rewardId) {
                    onCompleteByQR(amount ?: 0, "test")
                }
            }
        }
        // When the destination leaves composition, asks the caller to clear the number by
        // reporting an empty string through onChangePhoneNumber.
        DisposableEffect(key1 = Unit) {
            onDispose {
                onChangePhoneNumber("")
            }
        }
        // Draws nothing when either argument is missing, though the two effects above still run.
        if (amount != null && rewardId != null) {
            // The collect callback gets the reward id bound here, and search receives this route's
            // amount and id rather than values from the screen.
            RewardPhoneNumberScreen(
                amount = amount,
                phoneNumber = phoneNumberState.value,
                collectType = collectType,
                onClickPrevButton = onBackPressed,
                getRecommendedCustomer = getRecommendedCustomer,
                onClickCollectButton = { amount, phone ->
                    onClickCollectButton(rewardId, amount, phone)
                },
                onClickSearchButton = { onClickSearchButton(amount, rewardId) },
                onChangePhoneNumber = onChangePhoneNumber
            )
        }
    }
}

/**
 * 휴대폰 번호 입력 스크린
 */
@Composable
internal fun RewardPhoneNumberScreen(
    modifier: Modifier = Modifier,
    amount: Int,
    phoneNumber: String,
    collectType: CollectType,
    onClickPrevButton: () -> Unit,
    getRecommendedCustomer: suspend (String) -> Result<CollectedCustomerUiModel?>,
    onClickCollectButton: (Int, String) -> Unit,
    onClickSearchButton: () -> Unit,
    onChangePhoneNumber: (String) -> Unit
) {
    // Chooses between the landscape and portrait padding of the keypad column below.
    val isPortrait = rememberIsPortraitScreen()
    // Holds the last lookup result; remembered so it survives recomposition, and null whenever no
    // customer should be shown.
    val recommendedCustomer: MutableState<CollectedCustomerUiModel?> = remember {
        mutableStateOf(null)
    }
    // Re-runs on each phone number change; Compose cancels the previous run first, so a slow
    // lookup for an older number cannot overwrite the result for the newer one.
    LaunchedEffect(phoneNumber) {
        // Lookups start at four characters, e.g. "0101" queries and "010" clears; a failed Result
        // becomes null through getOrNull, so an error just hides the suggestion.
        if (phoneNumber.length >= 4) {
            recommendedCustomer.value = getRecommendedCustomer(phoneNumber).getOrNull()
        } else {
            recommendedCustomer.value = null
        }
    }
    // StoreCollectContainer supplies autoFillModifier, which is applied to both columns: the input
    // column first, then the keypad and buttons.
    StoreCollectContainer(
        modifier = modifier.padding(top = 12.dp),
        content = { autoFillModifier ->
            Column(
                modifier = autoFillModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The search button only forwards the tap; phoneNumberScreen binds it to the
                    // amount and reward id.
                    SyledexIconButton(
                        modifier = Modifier.padding(end = 16.dp),
                        iconSize = 24.dp,
                        backgroundColor = Colors.navy450,
                        padding = 8.dp,
                        iconTint = Colors.white,
                        iconRes = com.ralrarix.service.R.drawable.ic_search_filled_sm,
                        onClick = { onClickSearchButton() }
                    )
                }
                // Both expressions produce the same count text,
                // collectType.getTextWithCollectCount(amount); the second is passed with orange as
                // the part of the message to highlight.
                Text(
                    text = StringUtil.buildHighlightedString(
                        "${amount.let(collectType::getTextWithCollectCount)}를 적립할게요." +
                                "\n휴대폰 번호를 입력해 주세요",
                        collectType.getTextWithCollectCount(amount),
                        Colors.orange500
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Colors.navy480,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "휴대폰 번호",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 16.dp),
                    color = Colors.navy480,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
                // The field's value is the hoisted phoneNumber; typing and the remove action both
                // go out through onChangePhoneNumber, the remove action as an empty string.
                PhoneBaseTextField(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    isButtonSection = true,
                    hint = "휴대폰 입력 또는 검색",
                    value = phoneNumber,
                    onValueChange = { onChangePhoneNumber(it) },
                    onClickRemove = { onChangePhoneNumber("") }
                )
                // Copied into a local val so the null check smart-casts, because the value
                // property of a MutableState cannot be smart-cast.
                val selectedRecommendedCustomer = recommendedCustomer.value
                // Three mutually exclusive hints: a found customer, else a "010" chip while the
                // number lacks that prefix, else blank space.
                if (selectedRecommendedCustomer != null) {
                    // Tapping the suggestion replaces the typed number with the customer's full
                    // phone; once that number comes back as phoneNumber, the lookup effect above
                    // runs again for it.
                    RecommendedCustomerItem(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        model = selectedRecommendedCustomer,
                        onClickCustomer = { customer ->
                            onChangePhoneNumber(customer.phone)
                        }
                    )
                } else if (!phoneNumber.startsWith("010")) {
                    // Tapping the chip replaces the whole input with "010", not just its prefix;
                    // e.g. "1234" becomes "010".
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                            .background(Colors.navy100, RoundedCornerShape(6.dp))
                            .clickable { onChangePhoneNumber("010") }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Colors.navy450,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        text = "010"
                    )
                } else {
                    // Reserves space where the chip or suggestion would be once the number starts
                    // with "010" and no customer is found, e.g. for "010" itself.
                    Spacer(modifier = Modifier.height(50.dp))
                }
            }
            Column(
                modifier = autoFillModifier.then(
                    if (!isPortrait) {
                        // In landscape the keypad column fills the height so its weighted keypad
                        // has bounded space to grow into; in portrait it only gets top padding.
                        Modifier
                            .fillMaxHeight()
                            .padding(top = 12.dp)
                    } else {
                        Modifier.padding(top = 16.dp)
                    }
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1F) gives the keypad all the column height left after the button row.
                NumbericTextField(
                    modifier = Modifier.weight(1F),
                    onClickNumberButton = { number ->
                        if (phoneNumber.length < 11) {
                            // Digits are appended only below 11 characters, so the keypad caps
                            // input at 11; e.g. "0101234567" accepts one more digit and
                            // "01012345678" ignores further taps.
                            onChangePhoneNumber(phoneNumber + number.number)
                        }
                    },
                    onClickRemoveButton = {
                        onChangePhoneNumber(phoneNumber.removeLast())
                    }
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The back button calls onClickPrevButton directly; the two buttons split the
                    // row width 1 to 1.5.
                    PassOrderButton(
                        modifier = Modifier.weight(1F),
                        onClick = onClickPrevButton,
                        shape = RoundedCornerShape(8.dp),
                        border = BorderStroke(1.dp, Colors.navy500),
                        backgroundColor = Colors.white,
                        contentPadding = PaddingValues(14.dp),
                        content = {
                            Text(
                                text = "이전",
                                color = Colors.navy480,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    )
                    // Collect is enabled only for numbers longer than 9 characters that start with
                    // "010", e.g. "0101234567" enables it while "0111234567" does not; the click
                    // passes the current amount and number.
                    PassOrderButton(
                        modifier = Modifier.weight(1.5F),
                        onClick = { onClickCollectButton(amount, phoneNumber) },
                        enabled = phoneNumber.length > 9 && phoneNumber.startsWith("010"),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = Colors.navy500,
                        disabledBackgroundColor = Colors.navy400,
                        contentPadding = PaddingValues(14.dp),
                        content = {
                            Text(
                                text = "적립",
                                color = if (phoneNumber.length > 9) {
                                    Colors.white
                                } else {
                                    Colors.navy300
                                },
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * Shows one suggested customer as a clickable chip: an icon, then the nickname and the
 * phone/balance text arranged by RecommendedCustomerItemMeasurePolicy, which keeps the phone part
 * whole and lets the nickname ellipsize in whatever width remains.
 */
@Suppress("LongMethod")
@Composable
internal fun RecommendedCustomerItem(
    modifier: Modifier = Modifier,
    model: CollectedCustomerUiModel,
    onClickCustomer: (CollectedCustomerUiModel) -> Unit
) {
    // The whole row is the tap target and passes the full model back, not just its phone.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickCustomer(model) }
            .background(Colors.navy100, RoundedCornerShape(6.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(com.ralrarix.designsystem.R.drawable.ic_user_filled_lg),
            contentDescription = "",
            tint = Colors.navy450,
            modifier = Modifier.size(16.dp)
        )
        // The children are tagged "nickname" and "phone" with layoutId; these ids must match the
        // ones the measure policy looks up.
        Layout(
            content = {
                Text(
                    text = model.nickname ?: "비회원",
                    modifier = Modifier.layoutId("nickname"),
                    color = Colors.navy450,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = " / ${PhoneNumber.create(model.phone)} / ${
                        model.totalPoint.toMoneyFormat()
                    }${model.kind.postFix}",
                    modifier = Modifier.layoutId("phone"),
                    color = Colors.navy450,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            },
            measurePolicy = RecommendedCustomerItemMeasurePolicy
        )
    }
}

/**
 * With "010" the lookup never runs because the number is under four characters, and the prefix
 * check passes, so the preview shows the empty spacer and a disabled collect button.
 */
@Preview(showSystemUi = true)
@Composable
private fun PhoneNumberScreenPreview() {
    SyledexTheme {
        RewardPhoneNumberScreen(
            amount = 1,
            phoneNumber = "010",
            collectType = CollectType.POINT,
            onClickPrevButton = {},
            getRecommendedCustomer = { Result.success(null) },
            onClickCollectButton = { _, _ -> },
            onClickSearchButton = {},
            onChangePhoneNumber = {}
        )
    }
}

/**
 * Renders a suggestion for a named customer with a sample point balance.
 */
@Preview(showSystemUi = true)
@Composable
private fun RecommendedCustomerItemPreview() {
    SyledexTheme {
        RecommendedCustomerItem(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            model = CollectedCustomerUiModel(
                userId = null,
                nonUserId = null,
                nickname = "app",
                phone = "01010000000",
                totalPoint = 10000,
                kind = CollectType.POINT
            ),
            onClickCustomer = {}
        )
    }
}
