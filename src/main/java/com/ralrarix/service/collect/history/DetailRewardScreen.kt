/*
 * Registers a navigation destination for the reward-history detail screen and draws that screen.
 * navigateToDetail serializes a RewardUiModel and a DetailRewardModel to URI-encoded JSON and puts
 * them, with a boolean flag, into the route. rewardDetail parses them back with Gson and picks a
 * starting DetailRewardButtonState from the reward status, the flag and the offline status. It
 * keeps that choice in remembered state, which is handed to rewardDetailEffect whenever uiEvent
 * changes. DetailRewardScreen lays the data out as a portrait column or a landscape two-pane row,
 * and CancelRewardButton turns the button state into a label, colours and a click action.
 */
package com.ralrarix.service.collect.history

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.common.ext.format
import com.ralrarix.common.model.reward.CollectIntegratedState
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.service.collect.CollectUiEvent
import com.ralrarix.ui.model.CollectStatus
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.model.ui.reward.TEST_REWARD

/**
 * Route segments are declared in the order offline model, flag, reward, so the route pattern reads
 * collect_detail/{reward_cancellable}/{is_to_be_reward}/{reward}; navigateToDetail must build its
 * path in this same order.
 */
private const val COLLECT_DETAIL_ROUTE = "collect_detail"
private const val REWARD_ARGS = "reward"
/**
 * Despite the key name, this slot carries the whole serialized DetailRewardModel, not a boolean.
 */
private const val OFFLINE_REWARD_ARGS = "reward_cancellable"
private const val TO_BE_REWARD_ARGS = "is_to_be_reward"

/**
 * Adds the detail destination to the graph; onCancelReward receives the identifier to cancel and
 * whether the screen was opened for a new offline reward.
 */
fun NavGraphBuilder.rewardDetail(
    onBackPressed: () -> Unit,
    uiEvent: CollectUiEvent,
    moveToOrderDetailScreen: (String) -> Unit,
    onCancelReward: (String, Boolean) -> Unit
) {
    // All three arguments are path segments, not query parameters, so a route missing any segment
    // will not match this destination.
    composable(
        route = "$COLLECT_DETAIL_ROUTE/{$OFFLINE_REWARD_ARGS}/{$TO_BE_REWARD_ARGS}/{$REWARD_ARGS}",
        arguments =
            listOf(
                navArgument(OFFLINE_REWARD_ARGS) { type = NavType.StringType },
                navArgument(TO_BE_REWARD_ARGS) { type = NavType.BoolType },
                navArgument(REWARD_ARGS) { type = NavType.StringType },
            )
    ) {
        // Null when the bundle or the argument is missing; in that case nothing below the
        // button-state setup is drawn.
        val reward =
            it.arguments?.getString(REWARD_ARGS)?.let { data ->
                Gson().fromJson<RewardUiModel>(
                    data,
                    object : TypeToken<RewardUiModel>() {}.type
                )
            }
        // Read only for its status and rewardId: the status feeds the button choice and
        // CancelRewardButton, and the id is used for cancellation when isToBeReward is true.
        val offlineReward =
            it.arguments?.getString(OFFLINE_REWARD_ARGS)?.let { data ->
                Gson().fromJson<DetailRewardModel>(
                    data,
                    object : TypeToken<DetailRewardModel>() {}.type
                )
            }


        // Bundle.getBoolean returns a non-null primitive, so the fallback to true applies only
        // when the whole arguments bundle is null.
        val isToBeReward = (it.arguments?.getBoolean(TO_BE_REWARD_ARGS)) ?: true

        // remember has no keys, so the starting state is worked out once per composition of this
        // back-stack entry; after that only writes to the holder change it.
        val buttonState =
            remember {
                // Branches are tested top to bottom and the first match wins. For example, an
                // OFFLINE_REWARD with isRevocable false, isToBeReward true and offline status
                // REVOKED skips the first three branches and both revocable checks, then lands on
                // ALREADY_CANCEL.
                mutableStateOf(
                    when {
                        // A cancelled reward is reported as cancelled before any order link is
                        // considered, even if it has an orderIdentifier.
                        reward?.rewardStatus == CollectStatus.CANCEL_REWARD -> {
                            DetailRewardButtonState.ALREADY_CANCEL
                        }

                        // 이미 서버에서 reward에 대해 orderIdentifier를 내려주면 주문 상세로 이동 가능
                        reward?.rewardStatus in
                            listOf(
                                CollectStatus.CANCEL_USE,
                                CollectStatus.CANCEL_BY_FORCE,
                                CollectStatus.CANCEL_BY_THREE_MINUTE,
                                CollectStatus.USED,
                                CollectStatus.REWARD_BY_SALE,
                            )
                            && reward?.orderIdentifier != null ->
                            DetailRewardButtonState.MOVE_TO_ORDER

                        // Every status other than OFFLINE_REWARD that did not match above ends
                        // here, so the later branches only ever see offline rewards.
                        reward?.rewardStatus != CollectStatus.OFFLINE_REWARD ->
                            DetailRewardButtonState.NONE

                        // 내 적립 목록에서 오프라인 적립의 취소 가능한 경우 (최초 버튼이 노출)
                        isToBeReward.not() && reward?.isRevocable == true ->
                            DetailRewardButtonState.CANCELLABLE

                        // 오프라인 적립 최초 정산 시 취소 가능한 경우 (최초 버튼이 노출)
                        isToBeReward && reward?.isRevocable == true -> DetailRewardButtonState.CANCELLABLE

                        // 내 적립 상세에서 오프라인 적립을 취소한 경우
                        isToBeReward && offlineReward?.status == CollectIntegratedState.REVOKED ->
                            DetailRewardButtonState.ALREADY_CANCEL

                        else -> DetailRewardButtonState.NONE
                    }
                )
            }

        // Restarts whenever the uiEvent instance changes and passes the MutableState holder
        // itself, not its value, so the effect works on the same state the screen reads.
        LaunchedEffect(uiEvent) {
            rewardDetailEffect(uiEvent, buttonState)
        }

        // The screen is drawn only when the reward argument was parsed; the offline model may
        // still be null here.
        if (reward != null) {
            DetailRewardScreen(
                reward = reward,
                buttonState = buttonState.value,
                integratedState = offlineReward?.status,
                isToBeReward = isToBeReward,
                onBackPressed = onBackPressed,
                moveToOrderDetailScreen = moveToOrderDetailScreen,
                onCancelReward = {
                    val rewardIdentifier = if (isToBeReward) {
                        // For a new offline reward the id comes from the offline model; if that
                        // model or its rewardId is null, the let below skips the callback and the
                        // tap does nothing.
                        offlineReward?.rewardId
                    } else {
                        // From the history list the reward's own history identifier is used
                        // instead; a null value again means no callback.
                        reward.rewardHistoryIdentifier
                    }

                    rewardIdentifier?.let { id ->
                        onCancelReward(id, isToBeReward)
                    }
                }
            )
        }
    }
}


/**
 * Counterpart of rewardDetail; isNewOfflineReward fills the is_to_be_reward slot and becomes
 * isToBeReward at the destination.
 */
fun NavController.navigateToDetail(
    reward: RewardUiModel,
    offlineRewardDetail: DetailRewardModel,
    isNewOfflineReward: Boolean,
) {
    // Both models are embedded as URI-encoded JSON path segments, so the serialized text becomes part of
    // the route string that the destination parses back with Gson.
    val offlineReward = Uri.encode(Gson().toJson(offlineRewardDetail))
    // Encoding matters because raw JSON contains slashes, braces and quotes that would otherwise
    // break the path segments.
    val rewardDetail = Uri.encode(Gson().toJson(reward))

    // Order here must match the route pattern in rewardDetail: offline model, flag, then reward.
    navigate("$COLLECT_DETAIL_ROUTE/$offlineReward/$isNewOfflineReward/$rewardDetail")
}

/**
 * Stateless screen: every value and the button state come from the caller. Layout depends on
 * orientation, but both layouts show the same header, user line, detail rows and optional button.
 */
@Composable
fun DetailRewardScreen(
    modifier: Modifier = Modifier,
    reward: RewardUiModel,
    buttonState: DetailRewardButtonState,
    integratedState: CollectIntegratedState?,
    isToBeReward: Boolean,
    onBackPressed: () -> Unit,
    moveToOrderDetailScreen: (String) -> Unit,
    onCancelReward: () -> Unit,
) {
    // rememberIsPortraitScreen picks the layout: a single column in portrait, and two side-by-side
    // panes otherwise.
    if (rememberIsPortraitScreen()) {
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back button stays at the top start while the title is centred across the full
            // width of the same Box, so the title is not pushed off-centre by the button.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                SyledexIconButton(
                    iconSize = 24.dp,
                    iconTint = Colors.navy450,
                    padding = 8.dp,
                    iconRes = R.drawable.ic_arrow_left_outlined,
                    backgroundColor = Colors.white,
                    onClick = onBackPressed,
                )
                Text(
                    text = "적립 상세",
                    modifier = Modifier.align(Alignment.Center),
                    color = Colors.navy480,
                    style =
                        MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.W500
                        )
                )
            }

            // Bordered card filling the rest of the height; the user line, divider, detail rows
            // and button all sit inside it.
            Column(
                modifier =
                    Modifier
                        .padding(top = 12.dp)
                        .fillMaxSize()
                        .border(
                            width = 1.dp,
                            color = Colors.gray450,
                            shape = RoundedCornerShape(16.dp)
                        ),
            ) {
                // Nickname and masked phone are shown on two lines by joining them with a newline.
                Text(
                    text = "${reward.userNickname}\n${reward.maskedPhone}",
                    modifier =
                        Modifier
                            .padding(
                                horizontal = 20.dp,
                            ).padding(top = 24.dp),
                    color = Colors.gray800,
                    style = MaterialTheme.typography.h2
                )
                BaseHorizontalDivider(
                    modifier =
                        Modifier.padding(
                            horizontal = 20.dp,
                            vertical = 16.dp,
                        ),
                    height = 1.dp,
                    color = Colors.gray450,
                )

                // weight(1F) gives the scrolling detail rows all leftover height, which pushes the
                // button to the bottom of the card.
                UserInfoContainer(
                    modifier = Modifier.weight(1F),
                    reward = reward
                )

                // NONE hides the button entirely, so CancelRewardButton never receives NONE from
                // this screen.
                if (buttonState != DetailRewardButtonState.NONE) {
                    CancelRewardButton(
                        reward = reward,
                        isToBeReward = isToBeReward,
                        state = integratedState,
                        buttonState = buttonState,
                        moveToOrderDetailScreen = moveToOrderDetailScreen,
                        onCancelReward = onCancelReward,
                    )
                }
            }
        }
    } else {
        // Landscape: two columns with equal weight 1, so each takes half of the row's width after
        // the 16dp horizontal padding.
        Row(
            modifier =
                Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Left pane holds only the header and the user line; the divider from the portrait
            // layout is not drawn here.
            Column(
                modifier =
                    Modifier
                        .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    SyledexIconButton(
                        iconSize = 24.dp,
                        iconTint = Colors.navy450,
                        padding = 8.dp,
                        iconRes = R.drawable.ic_arrow_left_outlined,
                        backgroundColor = Colors.white,
                        onClick = onBackPressed,
                    )
                    Text(
                        text = "적립 상세",
                        modifier = Modifier.align(Alignment.Center),
                        color = Colors.navy480,
                        style =
                            MaterialTheme.typography.body1.copy(
                                fontWeight = FontWeight.W500
                            )
                    )
                }

                Text(
                    text = "${reward.userNickname}\n${reward.maskedPhone}",
                    modifier =
                        Modifier
                            .padding(
                                horizontal = 20.dp,
                            ).padding(top = 24.dp),
                    color = Colors.gray800,
                    style = MaterialTheme.typography.h2
                )
            }
            // Right pane is the bordered card, with only the detail rows and the button.
            Column(
                modifier =
                    Modifier
                        .weight(1F)
                        .border(
                            width = 1.dp,
                            color = Colors.gray450,
                            shape = RoundedCornerShape(16.dp),
                        ).padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Weight again lets the rows scroll inside the card while the button keeps its
                // place below them.
                UserInfoContainer(modifier = Modifier.weight(1F), reward = reward)

                if (buttonState != DetailRewardButtonState.NONE) {
                    CancelRewardButton(
                        reward = reward,
                        isToBeReward = isToBeReward,
                        state = integratedState,
                        buttonState = buttonState,
                        moveToOrderDetailScreen = moveToOrderDetailScreen,
                        onCancelReward = onCancelReward,
                    )
                }
            }
        }
    }
}

/**
 * Four label and value rows inside a vertical scroll, so long content scrolls instead of pushing
 * the button out of view.
 */
@Composable
private fun UserInfoContainer(
    modifier: Modifier = Modifier,
    reward: RewardUiModel
) {
    Column(
        modifier =
            modifier
                .padding(
                    horizontal = 20.dp,
                ).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First row's label is the reward type's text and its value is the reward count text.
        DetailRewardItem(
            title = reward.rewardType.text,
            desc = reward.rewardCountText
        )
        // A null date shows an empty value, not a placeholder.
        DetailRewardItem(
            title = "일시",
            desc = reward.date?.format("yyyy.MM.dd(EE) HH:mm") ?: ""
        )
        DetailRewardItem(title = "상태", desc = reward.rewardStatusText)
        // Category row: CANCEL_REWARD and OFFLINE_REWARD get the on-site label, and every other
        // status gets the second label.
        DetailRewardItem(
            title = "구분",
            desc =
                when (reward.rewardStatus) {
                    CollectStatus.CANCEL_REWARD, CollectStatus.OFFLINE_REWARD -> {
                        "현장 적립"
                    }

                    else -> {
                        "패스오더 적립"
                    }
                }
        )
    }
}

/**
 * Draws the action button for a state that is not NONE, or draws nothing when the guard below
 * fails.
 */
@Composable
private fun CancelRewardButton(
    reward: RewardUiModel,
    isToBeReward: Boolean,
    state: CollectIntegratedState?,
    buttonState: DetailRewardButtonState,
    moveToOrderDetailScreen: (String) -> Unit,
    onCancelReward: () -> Unit,
) {
    // The button shows if any one holds: the reward has an order id, the screen came from the
    // history list, or the offline status is in cancellableState. Example: a new offline reward
    // with no order id and a null offline status fails all three, so no button is drawn.
    if (
        reward.orderIdentifier != null
        || isToBeReward.not()
        || state in CollectIntegratedState.cancellableState
    ) {
        // Full-width button with 16dp outer padding and 12dp inner padding.
        PassOrderButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            shape = RoundedCornerShape(6.dp),
            contentPadding =
                PaddingValues(12.dp),
            backgroundColor =
                when (buttonState) {
                    // Actionable states get the grey fill; the informational ALREADY_CANCEL and
                    // NONE states get white.
                    DetailRewardButtonState.MOVE_TO_ORDER -> Colors.gray350
                    DetailRewardButtonState.ALREADY_CANCEL -> Colors.white
                    DetailRewardButtonState.CANCELLABLE -> Colors.gray350
                    DetailRewardButtonState.NONE -> Colors.white
                },
            content = {
                if (buttonState == DetailRewardButtonState.ALREADY_CANCEL) {
                    // The warning icon and its 8dp spacer appear only for the already-cancelled
                    // notice, ahead of the text.
                    Icon(
                        painter = painterResource(R.drawable.ic_warning_filled_sm),
                        modifier = Modifier.size(16.dp),
                        contentDescription = null,
                        tint = Colors.negative500,
                    )
                    Spacer(Modifier.width(8.dp))
                }

                val title =
                    when (buttonState) {
                        DetailRewardButtonState.MOVE_TO_ORDER -> {
                            "해당 주문 보기"
                        }

                        DetailRewardButtonState.ALREADY_CANCEL -> {
                            "취소 처리된 적립 건입니다."
                        }

                        DetailRewardButtonState.CANCELLABLE -> {
                            "적립 취소"
                        }

                        // NONE gets an empty label, but the screen filters NONE out before calling
                        // this function.
                        DetailRewardButtonState.NONE -> {
                            ""
                        }
                    }

                Text(
                    text = title,
                    color =
                        if (buttonState == DetailRewardButtonState.CANCELLABLE) {
                            // Only CANCELLABLE uses the darker text colour; every other state uses
                            // gray700.
                            Colors.gray800
                        } else {
                            Colors.gray700
                        },
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W500),
                )
            },
            onClick = {
                when (buttonState) {
                    // The starting MOVE_TO_ORDER choice in rewardDetail requires a non-null
                    // orderIdentifier, which the non-null assertion here relies on.
                    DetailRewardButtonState.MOVE_TO_ORDER -> {
                        moveToOrderDetailScreen(reward.orderIdentifier!!)
                    }

                    DetailRewardButtonState.CANCELLABLE -> {
                        // The callback the screen passes in works out which identifier to cancel
                        // from isToBeReward.
                        onCancelReward()
                    }

                    else -> {}
                }
            },
        )
    }
}

/**
 * Preview in the CANCELLABLE state; the trailing empty lambda fills the onCancelReward parameter.
 */
@Preview(showBackground = true)
@Composable
private fun DetailRewardScreenPreview() {
    SyledexTheme {
        DetailRewardScreen(
            modifier = Modifier,
            reward = TEST_REWARD.copy(isRevocable = true),
            buttonState = DetailRewardButtonState.CANCELLABLE,
            onBackPressed = {},
            moveToOrderDetailScreen = {},
            integratedState = null,
            isToBeReward = false,
        ) {

        }
    }
}

/**
 * A single label and value row used for each detail field.
 */
@Composable
private fun DetailRewardItem(
    modifier: Modifier = Modifier,
    title: String,
    desc: String
) {
    // After the 12dp gap, the weights 1 and 2.5 split the width 1:2.5, so the label takes 1/3.5 ≈
    // 28.6% and the value ≈ 71.4%.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1F),
            text = title,
            color = Colors.gray700,
            style = MaterialTheme.typography.body2,
        )
        // The value is drawn in the darker gray800 at weight W500, so it stands out from the
        // gray700 label.
        Text(
            modifier = Modifier.weight(2.5F),
            text = desc,
            color = Colors.gray800,
            style =
                MaterialTheme.typography.body2.copy(
                    fontWeight = FontWeight.W500
                ),
        )
    }
}
