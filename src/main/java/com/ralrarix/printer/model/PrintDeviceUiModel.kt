/*
 * Pairs a Bluetooth device with a selected flag, passing the device address to SingleTypeItem.
 */
package com.ralrarix.printer.model

import android.bluetooth.BluetoothDevice
import com.ralrarix.ui.adapter.single.SingleTypeItem

data class PrintDeviceUiModel(
    val device: BluetoothDevice,
    val isSelected: Boolean
) : SingleTypeItem(device.address)
