/*
 * Shows a two-half reward screen: a background image on the left and, on the right, a form for
 * entering a phone number to collect a reward. The phone number is owned by the caller: the screen
 * reads it from the phone StateFlow and only reports proposed new values through
 * onChangePhoneNumber, so keypad taps show up once the caller updates that flow. A local edit flag
 * switches the right half between a QR code for the code value and an on-screen number pad with a
 * confirm button. A 60-second countdown calls onDismissMonitor unless the flag or the phone number
 * changes first.
 */
package com.ralrarix.service.collect.dual.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.common.ext.removeLast
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.input.NumbericTextField
import com.ralrarix.designsystem.input.NumbericTextFieldType
import com.ralrarix.designsystem.input.PhoneBaseTextField
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.utils.StringUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlin.text.startsWith

@Composable
fun RewardDualMonitorScreen(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    configuration: Configuration = LocalConfiguration.current,
    phone: StateFlow<String>,
    type: CollectType = CollectType.COUPON,
    code: String = "",
    collectCount: Int = 25,
    onClickConfirm: (String) -> Unit,
    onChangePhoneNumber: (String) -> Unit,
    onDismissMonitor: () -> Unit,
) {
    // When true, the back button, number pad and confirm button are shown; when false, the QR box
    // is shown instead.
    val isEditPhoneNumber = remember { mutableStateOf(false) }
    // Has no remember key, so the QR bitmap is encoded once while this call stays in composition;
    // a new code or context passed later does not rebuild it.
    val bitmap: Bitmap = remember {
        val dpToPxInt = 480.dpToPx(context)
        BarcodeEncoder().encodeBitmap(
            NetworkConst.REWARD_QR_BASE_URL + code,
            BarcodeFormat.QR_CODE,
            dpToPxInt,
            dpToPxInt,
        )
    }

    // Each new value emitted by the caller's flow recomposes the screen and also restarts the
    // dismiss countdown below.
    val phoneNumber by phone.collectAsState()

    // Dismiss the monitor after 60 seconds without input changes
    LaunchedEffect(key1 = isEditPhoneNumber.value, key2 = phoneNumber) {
        // Sixty one-second delays add up to 60 seconds; a change to either key cancels this
        // coroutine and starts a fresh full countdown, so onDismissMonitor runs only after 60
        // seconds with no change to either key.
        repeat(60) {
            delay(1000)
        }
        onDismissMonitor()
    }

    // The two columns have equal weight, so each takes half of the width.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(Modifier.weight(1f)) {
            Image(
                painter = painterResource(R.drawable.background_reward_dual),
                contentDescription = "",
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.FillHeight,
            )
        }
        Column(
            Modifier.weight(1f).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Caps the form at 400.dp wide and centres its content vertically.
            Column(
                Modifier.fillMaxHeight().then(
                    Modifier.widthIn(max = 400.dp),
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                if (isEditPhoneNumber.value) {
                    // Sets edit mode off, which brings back the QR box and also restarts the
                    // dismiss countdown.
                    SyledexIconButton(
                        modifier = Modifier.padding(bottom = 12.dp),
                        iconSize = 32.dp,
                        iconRes = R.drawable.ic_arrow_left_outlined,
                        backgroundColor = Colors.gray800,
                        iconTint = Colors.white,
                        padding = 6.dp,
                        onClick = { isEditPhoneNumber.value = false },
                    )
                }
                // The text returned by getTextWithCollectCount is placed at the start of the
                // message and passed again as the part to highlight in orange.
                Text(
                    text = StringUtil.buildHighlightedString(
                        "${type.getTextWithCollectCount(collectCount)}를 적립할게요.\n휴대폰 번호를 입력해 주세요",
                        type.getTextWithCollectCount(collectCount),
                        Colors.orange500,
                    ),
                    color = Colors.gray800,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                )
                Text(
                    text = "휴대폰 번호",
                    style = MaterialTheme.typography.body2,
                    color = Colors.gray800,
                    modifier = Modifier.padding(top = 16.dp),
                )
                // The field is disabled and ignores typed input, so the number changes only
                // through the keypad; tapping it sets edit mode on.
                PhoneBaseTextField(
                    enabled = false,
                    value = phoneNumber,
                    onValueChange = {},
                    modifier = Modifier.padding(top = 8.dp).clickable { isEditPhoneNumber.value = true },
                )
                if (isEditPhoneNumber.value) {
                    Spacer(modifier = Modifier.height(40.dp))
                    NumbericTextField(
                        modifier = Modifier.padding(top = 16.dp),
                        type = NumbericTextFieldType.ONE_ZERO_ONE,
                        onClickNumberButton = {
                            if (phoneNumber.length < 11) {
                                // Appends the tapped key's text to the current value and hands the
                                // result to the caller rather than storing it here.
                                onChangePhoneNumber(phoneNumber + it.text)
                            }
                        },
                        onClickRemoveButton = {
                            onChangePhoneNumber(phoneNumber.removeLast())
                        },
                    )
                } else {
                    // The box height is a third of the screen height in whole dp; Int division
                    // means 800 gives 266.dp.
                    Column(
                        modifier = Modifier.padding(top = 12.dp).then(
                            Modifier.Companion
                                .height((configuration.screenHeightDp / 3).dp)
                                .fillMaxWidth()
                                .border(1.dp, Colors.navy100, RoundedCornerShape(8.dp)),
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            modifier = Modifier
                                .size(100.dp)
                                .border(1.dp, Colors.navy400),
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "",
                        )
                        Text(
                            text = "뒤에 기다리는 손님이 신경 쓰이시나요?\n여유롭게 적립하세요!",
                            color = Colors.navy480,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(top = 20.dp),
                        )
                    }
                }
                if (isEditPhoneNumber.value) {
                    // Enabled only for values longer than 9 characters that start with "010":
                    // "0101234567" enables it, while "010123456" (9 characters) and "0111234567"
                    // do not.
                    PassOrderButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                        enabled = phoneNumber.length > 9 && phoneNumber.startsWith("010"),
                        shape = RoundedCornerShape(8.dp),
                        backgroundColor = Colors.navy500,
                        disabledBackgroundColor = Colors.navy200,
                        contentPadding = PaddingValues(12.dp),
                        onClick = { onClickConfirm(phoneNumber) },
                    ) {
                        Text(
                            text = "확인",
                            color = Colors.white,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                        )
                    }
                }
                // Shown below the form in both modes, whether the QR box or the number pad is
                // visible.
                Text(
                    text = "패스오더 적립 시 이용약관 및 개인정보 수집 이용에 동의함을 의미합니다.\n이용약관을 적립 웹사이트에서 확인할 수 있습니다.",
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(top = 28.dp),
                )
            }
        }
    }
}
