/*
 * Holds the printer-type screen's state: the saved printer setting, the chosen Bluetooth device
 * name, the scanned Bluetooth devices, and Bluetooth and Sunmi POS connection events. Each toggle
 * copies the current setting, changes one flag and passes it to setNewPrinterSetting, which
 * updates the state only after the save succeeds. bluetoothDevices recomputes whenever the
 * selected name or the scanned list changes. A failed Sunmi POS event turns the Sunmi POS flag off
 * one second later through the same save path.
 */
package com.ralrarix.printer.type

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.printer.GetPrinterDeviceUseCase
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase
import com.ralrarix.domain.usecase.printer.SetPrinterDeviceUseCase
import com.ralrarix.domain.usecase.printer.SetPrinterSettingUseCase
import com.ralrarix.printer.model.PrintDeviceUiModel
import com.ralrarix.ui.manager.BluetoothEvent
import com.ralrarix.ui.manager.sunmi.SunmiPosConnectEvent
import com.ralrarix.ui.model.printer.PrinterSettingUiModel
import com.ralrarix.ui.model.printer.toModel
import com.ralrarix.ui.model.printer.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ModifyPrinterTypeViewModel @Inject constructor(
    getPrinterSettingUseCase: GetPrinterSettingUseCase,
    private val setPrinterSettingUseCase: SetPrinterSettingUseCase,
    getPrinterDeviceUseCase: GetPrinterDeviceUseCase,
    private val setPrinterDeviceUseCase: SetPrinterDeviceUseCase,
) : ViewModel() {
    /**
     * Starts from the stored setting, or DEFAULT when the read fails or gives null, so the flow
     * always has a value.
     */
    private val _printerSetting = MutableStateFlow(
        getPrinterSettingUseCase().getOrNull()?.toUiModel() ?: PrinterSettingUiModel.DEFAULT
    )

    val printerSetting: StateFlow<PrinterSettingUiModel> = _printerSetting.asStateFlow()

    /**
     * Null when no device is stored or the read fails, so no scanned device is marked selected.
     */
    private val selectedBluetoothDeviceName = MutableStateFlow(getPrinterDeviceUseCase().getOrNull())
    private val scannedBluetoothDevice: MutableStateFlow<List<BluetoothDevice>> = MutableStateFlow(emptyList())
    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while none are
     * collecting is lost.
     */
    private val _bluetoothEventFlow = MutableSharedFlow<BluetoothEvent>()
    val bluetoothEventFlow: SharedFlow<BluetoothEvent> = _bluetoothEventFlow.asSharedFlow()

    /**
     * Devices are matched by name: with selected "P1", every scanned device named "P1" is marked
     * selected.
     */
    val bluetoothDevices: Flow<List<PrintDeviceUiModel>> =
        selectedBluetoothDeviceName.combine(scannedBluetoothDevice) { selected, scanned ->
            scanned.map { device ->
                PrintDeviceUiModel(
                    device = device,
                    isSelected = device.name == selected
                )
            }
        }

    /**
     * Keeps the latest event, so a new collector sees it at once, and setting an equal event again
     * emits nothing new.
     */
    private val _sunmiPosConnectEventFlow = MutableStateFlow<SunmiPosConnectEvent>(SunmiPosConnectEvent.None)
    val sunmiPosConnectEventFlow: StateFlow<SunmiPosConnectEvent> = _sunmiPosConnectEventFlow.asStateFlow()

    fun setBluetoothPrinterSetting(isOn: Boolean) {
        setNewPrinterSetting(
            printerSetting = _printerSetting.value.copy(bluetooth = isOn)
        )
    }

    /**
     * The selection changes only after the name is saved, so the highlighted device matches what
     * was stored.
     */
    fun setNewBluetoothPrinterDevice(deviceName: String) {
        viewModelScope.launch {
            setPrinterDeviceUseCase(deviceName = deviceName).onSuccess {
                selectedBluetoothDeviceName.value = deviceName
            }
        }
    }

    fun setScannedBluetoothDevice(device: List<BluetoothDevice>) {
        scannedBluetoothDevice.value = device
    }

    fun setBluetoothEvent(bluetoothEvent: BluetoothEvent) {
        viewModelScope.launch {
            _bluetoothEventFlow.emit(bluetoothEvent)
        }
    }

    fun setSunmiPosPrinterSetting(isOn: Boolean) {
        setNewPrinterSetting(
            printerSetting = _printerSetting.value.copy(sunmiPos = isOn)
        )
    }

    fun setSunmiPosEvent(sunmiPosConnectEvent: SunmiPosConnectEvent) {
        viewModelScope.launch {
            _sunmiPosConnectEventFlow.value = sunmiPosConnectEvent

            // On a failed connection, switch the Sunmi POS printer off after a short delay
            if (sunmiPosConnectEvent == SunmiPosConnectEvent.Fail) {
                // Fail is published before the wait, and the setting is copied after it, so
                // changes made during that second are kept.
                delay(1000L)
                setNewPrinterSetting(
                    printerSetting = _printerSetting.value.copy(sunmiPos = false)
                )
            }
        }
    }

    /**
     * On failure _printerSetting keeps its old value, so the UI still shows the last saved
     * setting.
     */
    private fun setNewPrinterSetting(printerSetting: PrinterSettingUiModel?) {
        if (printerSetting == null) return

        viewModelScope.launch {
            setPrinterSettingUseCase(printerSetting.toModel())
                .onSuccess {
                    _printerSetting.value = printerSetting
                }
                .onFailure { exception ->
                    exception
                }
        }
    }
}
