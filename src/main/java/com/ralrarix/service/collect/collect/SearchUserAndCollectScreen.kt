/*
 * Provides a navigation destination where staff type a customer's phone number, pick one customer
 * from the lookup results, and start a point or stamp collection for that customer. The route
 * carries the amount and reward id, and the destination reads them back and gives the screen a
 * callback that needs only the chosen customer's phone. Inside the screen, the search field and
 * both keypads all write to phoneNumber. Each change is observed through snapshotFlow, which
 * refreshes collectedCustomers through getCustomers and prunes selectedUser. The list, the
 * empty-state message and the collect button are all drawn from these three state values.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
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
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.checkbox.PassOrderCheckBox
import com.ralrarix.designsystem.input.NumbericTextField
import com.ralrarix.designsystem.input.NumbericTextFieldType
import com.ralrarix.designsystem.model.PhoneNumber
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.model.CollectedCustomerUiModel
import com.ralrarix.service.collect.ui.SearchUserByPhoneTextField
import com.ralrarix.service.collect.ui.StoreCollectContainer
import com.ralrarix.ui.utils.StringUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The argument key constants are used both to build the route pattern and to read the values back,
 * so the two sides stay matched by name.
 */
private const val SEARCH_USER_AND_COLLECT_ROUTE = "search_user_and_collect"
private const val POINT_OR_STAMP_ARGS = "point_or_stamp"
private const val REWARD_ID_ARGS = "reward_id"

// 포인트 or 스탬프 적립 페이지로 이동
fun NavController.navigateSearchUserAndCollect(amount: Int, offlineRewardId: String) {
    // Fills the two path segments in the same order as the registered pattern, amount first and
    // reward id second; a different order would send the values to the wrong typed arguments.
    this.navigate("$SEARCH_USER_AND_COLLECT_ROUTE/$amount/$offlineRewardId")
}

/**
 * Registers the destination that navigateSearchUserAndCollect targets and declares the amount as
 * an Int argument and the reward id as a String argument.
 */
fun NavGraphBuilder.searchUserAndCollectScreen(
    onBackPressed: () -> Unit,
    onClickCollectButton: (rewardId: String, pointOrStamp: Int, phone: String) -> Unit,
    getCustomers: suspend (account: String) -> Result<List<CollectedCustomerUiModel>>,
) {
    composable(
        route = "$SEARCH_USER_AND_COLLECT_ROUTE/{$POINT_OR_STAMP_ARGS}/{$REWARD_ID_ARGS}",
        arguments = listOf(
            navArgument(POINT_OR_STAMP_ARGS) { type = NavType.IntType },
            navArgument(REWARD_ID_ARGS) { type = NavType.StringType },
        )
    ) {
        // getInt itself returns a non-null Int, so pointOrStamp is null only when the arguments
        // bundle is missing; in that case the screen renders nothing.
        val pointOrStamp = it.arguments?.getInt(POINT_OR_STAMP_ARGS)
        val rewardId = it.arguments?.getString(REWARD_ID_ARGS)
        if (pointOrStamp != null && rewardId != null) {
            SearchUserAndCollectScreen(
                onClickPrevButton = onBackPressed,
                onClickCollectButton = { phoneNumber -> onClickCollectButton(rewardId, pointOrStamp, phoneNumber) },
                getCustomers = getCustomers
            )
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PSearchUserAndCollectScreenPreview() {
    SyledexTheme {
    }
}

/**
 * Holds all search state locally in remembered state, so it lasts across recompositions but starts
 * empty each time the composable enters composition.
 */
@Composable
fun SearchUserAndCollectScreen(
    modifier: Modifier = Modifier,
    manager: FocusManager = LocalFocusManager.current,
    onClickPrevButton: () -> Unit,
    onClickCollectButton: (phone: String) -> Unit,
    getCustomers: suspend (account: String) -> Result<List<CollectedCustomerUiModel>>,
) {
    val isPortrait = rememberIsPortraitScreen()
    var phoneNumber: String by remember { mutableStateOf("") }
    // The selection is dropped when collectedCustomers is replaced by a new search that no longer
    // lists the selected customer, so the collect button only acts on a customer in the shown list.
    var selectedUser: CollectedCustomerUiModel? by remember { mutableStateOf(null) }
    // Set from the search field's focus callback and cleared by the keypad's hide button; it
    // controls only the portrait keypad overlay.
    var showNumbericKeyboard by remember { mutableStateOf(false) }

    var collectedCustomers by remember {
        mutableStateOf<List<CollectedCustomerUiModel>>(emptyList())
    }

    // Keyed on Unit, so a single collector runs for the screen's whole lifetime and reads
    // phoneNumber through snapshotFlow instead of restarting on each keystroke.
    LaunchedEffect(Unit) {
        // Values are handled one at a time in onEach, so a slow getCustomers call delays handling
        // of later input until it returns.
        snapshotFlow { phoneNumber }
            .onEach { phone ->
                collectedCustomers = if (phone.length < 4) {
                    emptyList()
                } else {
                    // A failed lookup is turned into an empty list, so with four or more digits it
                    // shows the same "no matching customer" message as a real miss.
                    getCustomers.invoke(phone).getOrDefault(emptyList())
                }
                // Membership is checked with equals against the new list, so an equal model
                // returned by a later lookup keeps the selection.
                selectedUser = selectedUser?.takeIf { it in collectedCustomers }
            }
            .launchIn(this)
    }

    // The container's content lambda receives a modifier that is applied to both columns below.
    StoreCollectContainer(
        modifier = modifier.fillMaxSize()
    ) { modifier ->
        Column(
            modifier = modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                SyledexIconButton(
                    iconSize = 24.dp,
                    backgroundColor = Colors.navy450,
                    padding = 8.dp,
                    onClick = onClickPrevButton,
                    iconRes = R.drawable.ic_arrow_left_outlined,
                    iconTint = Colors.white
                )
                SearchUserByPhoneTextField(
                    value = phoneNumber,
                    onValueChanged = { phoneNumber = it },
                    onFocusChanged = { showNumbericKeyboard = it },
                )
            }
            // In landscape the keypad is always shown in the first column under the search row; in
            // portrait it appears only as an overlay while the field has focus.
            if (isPortrait.not()) {
                NumbericTextField(
                    modifier = Modifier
                        .weight(1f)
                        .background(Colors.white),
                    onClickNumberButton = {
                        if (phoneNumber.length < 11) {
                            // Caps the input at 11 characters: at length 10 one more digit is
                            // appended, and at 11 further presses are ignored.
                            phoneNumber += it.number
                        }
                    },
                    onClickRemoveButton = { phoneNumber = phoneNumber.removeLast() },
                    onClickHideButton = {
                        manager.clearFocus(force = true)
                        showNumbericKeyboard = false
                    },
                )
            }
        }

        Column(
            modifier = modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weighted Box takes the remaining height, which keeps the collect button row
            // pinned to the bottom of the column.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(
                        items = collectedCustomers,
                        key = { it.uniqueId ?: "" },
                        itemContent = {
                            SearchUserItem(
                                customer = it,
                                selected = selectedUser == it,
                                onSelectCustomer = { customer ->
                                    selectedUser = if (selectedUser == customer) {
                                        null
                                    } else {
                                        customer
                                    }
                                }
                            )
                        }
                    )
                }
                // Uses the same four-character threshold as the lookup, so the empty state never
                // appears while the input is still too short to search.
                if (collectedCustomers.isEmpty() && phoneNumber.length >= 4) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_empty_user),
                            contentDescription = ""
                        )
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = "일치하는 고객 정보가 없습니다",
                            color = Colors.navy300,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
                // Drawn after the list inside the Box, so it stacks above the list at the bottom
                // edge instead of pushing it up.
                if (showNumbericKeyboard && isPortrait) {
                    NumbericTextField(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(Colors.white),
                        type = NumbericTextFieldType.REMOVABLE,
                        onClickNumberButton = {
                            if (phoneNumber.length < 11) {
                                // Same 11-character cap as the landscape keypad.
                                phoneNumber += it.number
                            }
                        },
                        onClickRemoveButton = {
                            phoneNumber = phoneNumber.removeLast()
                        },
                        onClickHideButton = {
                            manager.clearFocus(force = true)
                            showNumbericKeyboard = false
                        },
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The button sends the selected customer's stored phone, not the typed text, so a
                // partial number such as "1234" is never passed on.
                PassOrderButton(
                    modifier = Modifier.weight(1.5f),
                    onClick = { selectedUser?.let { onClickCollectButton.invoke(it.phone) } },
                    enabled = selectedUser != null,
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = Colors.navy500,
                    disabledBackgroundColor = Colors.navy200,
                    contentPadding = PaddingValues(14.dp)
                ) { ComposableSingletonsSearchUserAndCollectScreen.collectButtonLabel(this) }
            }
        }
    }
}

/**
 * Draws one selectable result row and passes the tap back to the caller, which decides whether the
 * row becomes selected.
 */
@Composable
private fun SearchUserItem(
    modifier: Modifier = Modifier,
    customer: CollectedCustomerUiModel,
    selected: Boolean,
    onSelectCustomer: (CollectedCustomerUiModel) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelectCustomer(customer) }
            .let {
                // A selected row gets a filled gray background and an unselected row gets only a
                // border; both are applied before padding, so they cover the padded area.
                if (selected) {
                    it.background(
                        color = Colors.gray300,
                        shape = RoundedCornerShape(8.dp)
                    )
                } else {
                    it.border(
                        width = 1.dp,
                        color = Colors.gray400,
                        shape = RoundedCornerShape(8.dp)
                    )
                }
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PassOrderCheckBox(
            checked = selected,
            icon = R.drawable.ic_checked_outlined_navy500,
        )
        // Builds one line of the form nickname | phone | points followed by the kind postfix; when
        // selected, the "|" separators are passed as the highlight string and drawn in navy300.
        Text(
            text = StringUtil.buildHighlightedString(
                text = buildString {
                    // A customer without a nickname is shown with the non-member label instead.
                    append(customer.nickname ?: "비회원")
                    append(" | ")
                    append(PhoneNumber.create(customer.phone))
                    append(" | ")
                    append(customer.totalPoint.toMoneyFormat())
                    // The kind's postfix is appended right after the formatted total with no
                    // space, so the unit reads as part of the number.
                    append(customer.kind.postFix)
                },
                highlightedString = if (selected) "|" else "",
                highlightColor = Colors.navy300
            ),
            color = if (selected) Colors.navy450 else Colors.gray800,
            style = MaterialTheme.typography.body2,
        )
    }
}
