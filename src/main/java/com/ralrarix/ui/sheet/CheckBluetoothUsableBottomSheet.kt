/*
 * A bottom sheet that stays open until Bluetooth is switched on and its permissions are granted,
 * then runs the caller's callback and closes itself. Two state flows hold these two conditions. A
 * broadcast receiver writes adapter changes into the first, and the permission launcher writes
 * request results into the second. Each flow drives its own status row, and their combination
 * triggers the success path. The receiver is registered in initView and unregistered in
 * onDestroyView, so those two calls must stay paired for each view.
 */
package com.ralrarix.ui.sheet

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.designsystem.R
import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.databinding.SheetCheckBluetoothBinding
import com.ralrarix.ui.ext.getColor
import com.ralrarix.ui.manager.BluetoothManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Initial Bluetooth and permission states come from the caller and seed the flows; the sheet then
 * tracks changes itself. Neither they nor the callbacks are restored if the system recreates the
 * fragment, so ModifyPrinterTypeActivity removes a restored one.
 */
class CheckBluetoothUsableBottomSheet (
    enableBle: Boolean = false,
    hasPermission: Boolean = false,
    private val enableBleCallback: () -> Unit = {},
    private val onClickCancelButton: () -> Unit = {},
): BaseBottomSheetFragment() {

    init {
        setTitle("블루투스 사용 설정")
        setCancellable(false)
    }
    // Kept nullable so the UI setters below do nothing when no body has been inflated yet.
    private var bodyBinding: SheetCheckBluetoothBinding? = null

    internal val enableBleFlow = MutableStateFlow(enableBle)
    internal val hasPermissionFlow = MutableStateFlow(hasPermission)
    // Both inputs are state flows, so this emits as soon as it is collected. It is true only when
    // both are true: with ble=true and permission=false it yields false, and a later grant turns
    // it true.
    private val usableBle = combine(enableBleFlow, hasPermissionFlow) { ble, permission -> ble && permission }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without an action are ignored.
            val action: String = intent.action ?: return
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra falls back to ERROR. That value, like the turning-on and
                // turning-off states, matches no branch below and leaves the flow unchanged.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                viewLifecycleOwner.lifecycleScope.launch {
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> { enableBleFlow.value = false }
                        BluetoothAdapter.STATE_ON -> { enableBleFlow.value = true }
                    }
                }
            }
        }
    }

    /**
     * The callback lands after a permission dialog, so the update goes through the view lifecycle
     * scope; an empty result map does not count as granted.
     */
    private val requestBlePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionList ->
        viewLifecycleOwner.lifecycleScope.launch {
            hasPermissionFlow.value = permissionList.isNotEmpty() && permissionList.values.all { it }
        }
    }

    // The binding is kept so the setters and click listeners can reach the status rows and
    // buttons.
    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        bodyBinding = SheetCheckBluetoothBinding.inflate(layoutInflater, container, false)
        return bodyBinding as SheetCheckBluetoothBinding
    }

    override fun initView() {
        super.initView()
        // A receiver is registered each time the view is set up, and onDestroyView unregisters it,
        // keeping one registration per view.
        context?.registerReceiver(bluetoothStateReceiver, object : IntentFilter() {
            init {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        })
    }

    override fun bindView() {
        super.bindView()
        bodyBinding?.layoutBluetoothPermission?.setOnClickListener {
            // When requirePermission is null the click does nothing; otherwise the whole array is
            // requested at once.
            BluetoothManager.requirePermission?.let {
                requestBlePermissionLauncher.launch(it)
            }
        }
        bodyBinding?.btnCancel?.setOnClickListener {
            onClickCancelButton()
        }
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED. When
        // collection restarts, the state flow replays its latest value, so the UI catches up.
        enableBleFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { setEnableBleUI(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        hasPermissionFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { setHasPermissionUI(it)}
            .launchIn(viewLifecycleOwner.lifecycleScope)
        usableBle
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // If both states are already true when the sheet opens, the first emission runs
                // the callback and dismisses right away. The callback always runs before dismiss.
                if (it) {
                    enableBleCallback()
                    dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(bluetoothStateReceiver)
    }

    private fun setEnableBleUI(enable: Boolean) {
        bodyBinding?.txtBluetoothState?.apply {
            text = if (enable) "ON" else "OFF"
            setTextColor(getColor(if (enable) R.color.Success else R.color.Negative))
        }
    }

    private fun setHasPermissionUI(isGranted: Boolean) {
        bodyBinding?.txtBluetoothPermission?.apply {
            text = if (isGranted) "허용" else "비허용"
            setTextColor(getColor(
                colorResId = if (isGranted) R.color.Success else R.color.Negative)
            )
        }
        // The request button is hidden once permission is granted, and it reappears if the flow
        // turns false again.
        bodyBinding?.btnBluetoothPermission?.visibility = if (isGranted) View.GONE else View.VISIBLE
    }
}
