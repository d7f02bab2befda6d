/*
 * Shows a settings screen where the user picks which attached display acts as the customer
 * monitor, with a save button at the bottom. The screen holds no selection state of its own: the
 * current choice arrives in displaySetting, each pick goes out through onSelectSecondDisplay, and
 * the caller must feed the new id back for the label to change. Saving is a separate callback.
 */
package com.ralrarix.reward.setting.ui

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.reward.model.DisplaySettingUiModel
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.component.item.DropDownItem
import com.ralrarix.ui.ext.getById

@Composable
fun RewardSettingScreen(
    modifier: Modifier = Modifier,
    displaySetting: DisplaySettingUiModel,
    onClickSave: () -> Unit,
    onSelectSecondDisplay: (Int?) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            SingleTextHeader(
                text = "적립 설정",
                onBackPressed = onBackPressed
            )
        },
        containerColor = Colors.white
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 디스플레이 설정
            DisplaySettingItem(
                title = "고객 모니터",
                secondDisplayId = displaySetting.secondDisplayId,
                onSelectDisplay = onSelectSecondDisplay
            )

            // The weighted spacer takes all leftover height in the Column, which pushes the save
            // button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // The button only calls onClickSave and passes no data, so the caller must already
            // hold the chosen display id from onSelectSecondDisplay.
            PassOrderButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = onClickSave,
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Colors.navy500,
                contentPadding = PaddingValues(16.dp)
            ) {
                Text(
                    text = "저장하기",
                    color = Colors.white
                )
            }
        }
    }
}

@Composable
private fun DisplaySettingItem(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    title: String,
    secondDisplayId: Int?,
    onSelectDisplay: (Int?) -> Unit
) {
    // 현재 디스플레이 목록
    val displays = remember(context) {
        // Any exception while getting the display service or listing displays gives an empty list,
        // so the dropdown cannot expand and the label reads "Unknown".
        try {
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // The list is remembered per context, so a display attached later is not seen until
            // the context changes.
            displayManager.displays.toList()
        } catch (e: Exception) {
            emptyList<Display>()
        }
    }

    // 선택된 디스플레이가 없으면 디스플레이가 여러 개일 때 마지막 디스플레이를 사용
    val displaySelectedName = remember(secondDisplayId) {
        // If secondDisplayId is null or getById yields null, the last display is used, but only
        // when more than one exists. Example: with displays 0 and 2 and no id, the label shows
        // display 2's name.
        val selected = secondDisplayId?.let { displays.getById(it) }
            ?: if (displays.size > 1) displays.last() else null
        // A single display with no stored id gives "Unknown".
        selected?.name ?: "Unknown"
    }

    // In the dropdown, item index maps to list position index - 1 for both click and label. A
    // position outside the list sends null to onSelectDisplay and shows "Unknown".
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { 
        // 라벨 텍스트 표시
        Text(
            text = title
        )
        // 디스플레이 설정 드롭다운
        DropDownItem(
            expandable = displays.size > 1,
            itemCount = displays.size,
            onClickItem = { index ->
                onSelectDisplay(displays.getOrNull(index - 1)?.displayId)
            },
            content = { index ->
                Text(
                    text = displays.getOrNull(index - 1)?.name ?: "Unknown"
                )
            },
            selectedItemDesc = displaySelectedName
        )
    }
}

@Composable
private fun RewardSettingScreenPreview() {
    // The preview passes a null id, so its label follows the fallback for whatever displays the
    // context reports.
    SyledexTheme {
        RewardSettingScreen(
            displaySetting = DisplaySettingUiModel(
                secondDisplayId = null
            ),
            onClickSave = {},
            onSelectSecondDisplay = {},
            onBackPressed = {}
        )
    }
}
