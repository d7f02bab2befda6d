/*
 * Renders a scrollable printer-settings screen with three toggles: broadcast, the SUNMI built-in
 * printer and Bluetooth. Under the SUNMI and Bluetooth toggles it shows connection or discovery
 * status, and under Bluetooth a list of found devices. The composable keeps no settings state of
 * its own, only the scroll position. Each toggle and device tap goes to a caller lambda, so the
 * screen only changes when the caller passes new values for printerSetting, the events and the
 * device list.
 */
package com.ralrarix.printer.type.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.printer.model.PrintDeviceUiModel
import com.ralrarix.printer.type.ui.bluetooth.BluetoothDeviceItem
import com.ralrarix.printer.type.ui.common.PrinterDiscoveringItem
import com.ralrarix.printer.type.ui.sunmi.SunmiPrinterStateItem
import com.ralrarix.ui.component.header.BaseInfoHeader
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.component.item.ToggleItem
import com.ralrarix.ui.manager.BluetoothEvent
import com.ralrarix.ui.manager.sunmi.SunmiPosConnectEvent
import com.ralrarix.ui.model.printer.PrinterSettingUiModel

@Composable
fun ModifyPrinterTypeScreen(
    modifier: Modifier = Modifier,
    printerSetting: PrinterSettingUiModel,
    scannedBluetoothEvent: List<PrintDeviceUiModel>,
    bluetoothEvent: BluetoothEvent,
    sunmiPosConnectEvent: SunmiPosConnectEvent,
    onBackPressed: () -> Unit,
    onToggleBroadCast: (Boolean) -> Unit,
    onToggleSunmiPos: (Boolean) -> Unit,
    onToggleBluetooth: (Boolean) -> Unit,
    onSelectBluetoothDevice: (PrintDeviceUiModel) -> Unit
) {

    // Remembered so the scroll position survives recomposition when toggles or events change.
    val scrollState = rememberScrollState()

    // The Scaffold's paddings are applied after verticalScroll, so the top-bar inset sits inside
    // the scrolling content and scrolls with it rather than staying fixed.
    Scaffold(
        modifier = modifier,
        topBar = {
            SingleTextHeader(
                text = "프린터 설정",
                onBackPressed = onBackPressed
            )
        },
    ) { paddings ->
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(paddings)
                .padding(12.dp)
        ) {
            BaseInfoHeader(message = "주문서와 영수증을 출력할 프린터를 선택해주세요")

            ToggleItem(
                title = "브로드캐스트",
                helpText = "이지포스를 사용하는 매장에서만 선택 가능합니다.",
                isChecked = printerSetting.broadCast,
                onToggle = onToggleBroadCast
            )

            ToggleItem(
                title = "SUNMI POS InnerPrinter",
                helpText = "SUNMI POS를 사용하는 매장에서만 사용 가능합니다.",
                description = "SUNMI POS에 내장된 프린터에서 주문서와 영수증이 출력됩니다.",
                isChecked = printerSetting.sunmiPos,
                onToggle = onToggleSunmiPos
            )

            // The SUNMI status row appears only while its toggle is on; with the toggle off, any
            // pending connect event is ignored.
            if (printerSetting.sunmiPos) {
                when (sunmiPosConnectEvent) {
                    // None renders nothing, so right after enabling, the area stays empty until
                    // the caller reports Connecting.
                    SunmiPosConnectEvent.None -> {}
                    SunmiPosConnectEvent.Connecting -> {
                        PrinterDiscoveringItem(
                            text = "SUNMI POS InnerPrinter를 찾는 중입니다..."
                        )
                    }
                    SunmiPosConnectEvent.Fail -> {
                        SunmiPrinterStateItem(success = false)
                    }
                    SunmiPosConnectEvent.Success -> {
                        SunmiPrinterStateItem(success = true)
                    }
                }
            }

            ToggleItem(
                title = "블루투스",
                helpText = "블루투스로 연결된 기기에서 주문서와 영수증이 출력됩니다.",
                isChecked = printerSetting.bluetooth,
                onToggle = onToggleBluetooth
            )

            if (printerSetting.bluetooth) {

                // The searching indicator appears only for DiscoveryStarted; any other
                // BluetoothEvent hides it but leaves the device list visible.
                if (bluetoothEvent == BluetoothEvent.DiscoveryStarted) {
                    PrinterDiscoveringItem(
                        text = "근처 Bluetooth 기기 검색 중입니다..."
                    )
                }

                // One row per scanned device in list order; an empty list renders no rows, and a
                // tap hands that device to onSelectBluetoothDevice.
                scannedBluetoothEvent.forEach {
                    BluetoothDeviceItem(
                        device = it,
                        onClickDevice = onSelectBluetoothDevice
                    )
                }
            }
        }
    }
}
