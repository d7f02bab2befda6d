/*
 * Shows a confirmation screen once a collection has finished, then closes it automatically after a
 * countdown. navigateCompleteCollect builds a route from the collected amount, the method's
 * ordinal and the phone number. completeCollectScreen registers the matching destination, reads
 * those arguments back and renders CompleteCollectScreen. The screen picks its message from the
 * method, counts down from five seconds and then calls onCloseCollectScreen. The segment order in
 * the navigate string and the route pattern must stay aligned.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.ralrarix.common.ext.mask
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.model.PhoneNumber
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.service.collect.model.CollectMethodType

import kotlinx.coroutines.delay

fun NavController.navigateCompleteCollect(pointOrStamp: Int, phoneNumber: String, collectMethodType: CollectMethodType) {
    // The method travels as its ordinal, so reordering CollectMethodType entries changes which
    // method a route decodes to.
    navigate("complete_collect/$pointOrStamp/${collectMethodType.ordinal}/${phoneNumber}") {
        // popUpTo without inclusive removes destinations above point_or_stamp, so going back from
        // here lands on point_or_stamp.
        popUpTo("point_or_stamp")
    }
}

fun NavGraphBuilder.completeCollectScreen(collectType: CollectType, onCloseCollectScreen: () -> Unit) {
    composable(
        route = "complete_collect/{point_or_stamp}/{collect_method}/{phone_number}",
        arguments = listOf(
            navArgument("point_or_stamp") { type = NavType.IntType },
            navArgument("phone_number") { type = NavType.StringType },
            navArgument("collect_method") { type = NavType.IntType }
        )
    ) { navBackStackEntry ->
        val collectedPointOrStamp = navBackStackEntry.arguments?.getInt("point_or_stamp")
        val phoneNumber = navBackStackEntry.arguments?.getString("phone_number")
        // The ordinal is turned back into a CollectMethodType by getCollectMethod, which receives
        // an Int? because arguments may be null.
        val collectMethod = CollectMethodType.getCollectMethod(navBackStackEntry.arguments?.getInt("collect_method"))
        // If the amount or the phone number is missing, nothing is drawn, the countdown never
        // starts and the screen does not close itself.
        collectedPointOrStamp?.let {
            phoneNumber?.let {
                CompleteCollectScreen(
                    collectedPointOrStamp = collectedPointOrStamp,
                    phoneNumber = phoneNumber,
                    collectType = collectType,
                    collectMethod = collectMethod,
                    onCloseCollectScreen = onCloseCollectScreen
                )
            }
        }
    }
}

@Composable
internal fun CompleteCollectScreen(
    modifier: Modifier = Modifier,
    collectedPointOrStamp: Int,
    phoneNumber: String,
    collectType: CollectType,
    collectMethod: CollectMethodType,
    onCloseCollectScreen: () -> Unit
) {
    // remember keeps the remaining seconds across recompositions, so each decrement is not reset
    // to 5.
    var count by remember {
        mutableStateOf(5)
    }

    // Counts down once per second, then closes the screen.
    LaunchedEffect(Unit) {
        // The Unit key starts the loop once when the screen enters composition, and the loop steps
        // 5, 4, 3, 2, 1, 0 over about five seconds.
        while (count > 0) {
            delay(1000L)
            count--
        }
        // If the screen leaves composition during a delay, the coroutine is cancelled and this
        // call is skipped.
        onCloseCollectScreen()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 68.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BY_PHONE names the customer and the amount, PRINT_QR asks staff to hand over the slip,
        // and any other method reports the QR as delivered.
        when(collectMethod) {
            CollectMethodType.BY_PHONE -> {
                // getTextWithCollectCount phrases the amount in the wording of the current
                // collectType.
                Text(
                    text = "${PhoneNumber.create(phoneNumber).toString().mask(4, 7)}님께\n${collectType.getTextWithCollectCount(collectedPointOrStamp)} 적립이 완료되었어요",
                    color = Colors.navy480,
                    style = MaterialTheme.typography.h2
                )
            }
            CollectMethodType.PRINT_QR -> {
                Text(
                    text = "고객님께 적립 용지를\n전달해 주세요",
                    color = Colors.navy480,
                    style = MaterialTheme.typography.h2
                )
            }
            else -> {
                Text(
                    text = "고객님께 QR 적립이\n전달되었어요",
                    color = Colors.navy480,
                    style = MaterialTheme.typography.h2
                )
            }
        }
        // The weighted spacer takes up the leftover height, which pushes the countdown label to
        // the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // The label reads count, so it shows 5 down to 0 seconds before the screen closes.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "${count}초 후 자동으로 닫힙니다",
            fontSize = 12.sp,
            fontWeight = FontWeight(500)
        )
    }
}

@Preview
@Composable
private fun CompleteCollectionScreenPreview() {
    SyledexTheme {
        // The no-op close callback lets the preview run its countdown without navigating anywhere.
        CompleteCollectScreen(
            collectedPointOrStamp = 1,
            phoneNumber = "+82 10-1234-5678",
            collectType = CollectType.COUPON,
            collectMethod = CollectMethodType.BY_PHONE,
            onCloseCollectScreen = { }
        )
    }
}
