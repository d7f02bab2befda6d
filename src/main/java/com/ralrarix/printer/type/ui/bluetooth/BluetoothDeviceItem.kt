/*
 * Renders one tappable row for a printer device in a Bluetooth list, showing its name and bond
 * state and marking the selected device with an orange border and a print icon. Tapping anywhere
 * in the item hands the same device model back to the caller through onClickDevice.
 */
package com.ralrarix.printer.type.ui.bluetooth

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrarix.common.model.BleBondType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.printer.model.PrintDeviceUiModel

@Composable
fun BluetoothDeviceItem(
    modifier: Modifier = Modifier,
    device: PrintDeviceUiModel,
    onClickDevice: (device: PrintDeviceUiModel) -> Unit
) {
    // The click handler sits on the outer Box, so taps on the row, its padding and the selection
    // icon all report this device.
    Box(modifier = modifier.clickable { onClickDevice(device) }, contentAlignment = Alignment.TopStart) {
        // This icon is emitted before the Row, so the Row is stacked over it; the Row sets no
        // background, so the icon stays visible in the top-right corner.
        if (device.isSelected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_print_filled),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(all = 12.dp),
                tint = Colors.orange500
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (device.isSelected) {
                        // The border comes before padding in the chain, so it outlines the
                        // full-width area including the 8dp and 12dp insets rather than only the
                        // content.
                        Modifier.border(
                            width = 2.dp, color = Colors.orange500, shape = RoundedCornerShape(10.dp)
                        )
                    } else {
                        // An empty Modifier makes then() a no-op, which keeps the same padding and
                        // layout whether or not the device is selected.
                        Modifier
                    }
                )
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_bluetooth), contentDescription = "", tint = Colors.navy500)
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = device.device.name, style = MaterialTheme.typography.body1)
                // The raw bondState code is turned into a display label through BleBondType's
                // lookup, so the shown text depends on that mapping.
                Text(
                    text = BleBondType.getBleBondTypeByCode(device.device.bondState).typeName,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}
