/*
 * Screen where the user turns Bluetooth and Sunmi POS printing on or off and picks a Bluetooth
 * printer. The activity runs the Bluetooth and Sunmi managers and forwards their flows into the
 * ViewModel. The Compose screen collects those flows back from the ViewModel. The
 * IntegratedService is bound asynchronously, so it can still be null when the screen first reacts,
 * and every call on it is null-guarded. Starting a scan stores its collector job in a field that
 * stopping cancels, and onDestroy stops both scans before unbinding.
 */
package com.ralrarix.printer.type

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.printer.databinding.ActivityModifyPrinterTypeBinding
import com.ralrarix.printer.model.PrintDeviceUiModel
import com.ralrarix.printer.type.ui.ModifyPrinterTypeScreen
import com.ralrarix.service.IntegratedService
import com.ralrarix.service.IntegratedServiceHolder
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.manager.BluetoothEvent
import com.ralrarix.ui.manager.BluetoothManager
import com.ralrarix.ui.manager.sunmi.SunmiPosConnectEvent
import com.ralrarix.ui.manager.sunmi.SunmiPosManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ base class, which extends the BaseActivity named in the annotation, so
 * injection happens before onCreate runs.
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyPrinterTypeActivity : Hilt_ModifyPrinterTypeActivity<ActivityModifyPrinterTypeBinding>() {

    override fun bindingFactory(): ActivityModifyPrinterTypeBinding =
        ActivityModifyPrinterTypeBinding.inflate(layoutInflater)

    val viewModel: ModifyPrinterTypeViewModel by viewModels()

    /**
     * Stays null until the bind in onCreate returns, so Sunmi start/stop calls made before then
     * skip the service.
     */
    var integratedService: IntegratedService? = null

    val bluetoothManager by lazy { BluetoothManager(this) }

    private val sunmiPosManager by lazy { SunmiPosManager(this) }

    private val integratedServiceHolder by lazy { IntegratedServiceHolder(this) }

    /**
     * Each field holds only the latest collector job, replaced on every start and cancelled on
     * stop.
     */
    private var observingBluetoothJob: Job? = null

    private var observingSunmiConnectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // bindService suspends, so initView and the Compose effects can run before the service
            // is assigned.
            integratedService = integratedServiceHolder.bindService()
        }
    }

    override fun initView() {
        super.initView()
        // The Bluetooth sheet restored after recreation has lost its callbacks and starting states,
        // so it is removed; turning Bluetooth on again shows a new one.
        supportFragmentManager.findFragmentByTag("BLUETOOTH_MANAGER")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.container.setContent {
            SyledexTheme {
                val printerSetting by viewModel.printerSetting.collectAsState()
                val bluetoothDevices by viewModel.bluetoothDevices.collectAsState(initial = listOf())
                val bluetoothEvent by viewModel.bluetoothEventFlow.collectAsState(initial = BluetoothEvent.None)
                val sunmiPosConnectEvent by viewModel.sunmiPosConnectEventFlow.collectAsState()

                // Keyed on Unit, so this runs once when the content enters composition; later
                // Bluetooth changes go through onToggleBluetooth instead.
                LaunchedEffect(Unit) {
                    if (printerSetting.bluetooth) {
                        startScanBluetooth()
                    }
                }
                // Reruns on every change of the sunmiPos flag, including the first composition,
                // where a false value calls the suspending stop.
                LaunchedEffect(printerSetting.sunmiPos) {
                    if (printerSetting.sunmiPos) {
                        startScanSunmiPos()
                    } else {
                        stopScanSunmiPos()
                    }
                }
                // Reruns on each new connect event; only Success starts the service's Sunmi POS
                // side.
                LaunchedEffect(sunmiPosConnectEvent) {
                    if (sunmiPosConnectEvent == SunmiPosConnectEvent.Success) {
                        integratedService?.startSunmiPos()
                    }
                }

                ModifyPrinterTypeScreen(
                    printerSetting = printerSetting,
                    scannedBluetoothEvent = bluetoothDevices,
                    bluetoothEvent = bluetoothEvent,
                    sunmiPosConnectEvent = sunmiPosConnectEvent,
                    onBackPressed = { finish() },
                    onToggleBroadCast = {
                        toast("브로드캐스트 설정은 변경 불가능합니다.")
                    },
                    onToggleSunmiPos = viewModel::setSunmiPosPrinterSetting,
                    onToggleBluetooth = {
                        if (it) {
                            // 블루투스 새로고침
                            val result = startScanBluetooth()
                            // The setting is saved only when the returned Result reports success;
                            // otherwise the toggle stays as it was and the exception's message, or
                            // the fallback text, is shown.
                            if (result.isSuccess) {
                                viewModel.setBluetoothPrinterSetting(it)
                            } else {
                                toast(
                                    result.exceptionOrNull()?.message
                                        ?: "블루투스 프린터를 설정하는 도중 문제가 발생하였습니다."
                                )
                            }
                        } else {
                            // Stopping cancels the collectors before the manager's stopScan, and
                            // the setting is turned off only if that Result succeeds.
                            val result = stopScanBluetooth()
                            if (result.isSuccess) {
                                viewModel.setBluetoothPrinterSetting(it)
                            } else {
                                toast(
                                    result.exceptionOrNull()?.message
                                        ?: "블루투스 프린터를 설정하는 도중 문제가 발생하였습니다."
                                )
                            }
                        }
                    },
                    onSelectBluetoothDevice = ::selectBluetoothDevice
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lifecycleScope is cancelled as the activity is destroyed, so this coroutine runs
        // detached from its job to let every cleanup step finish.
        lifecycleScope.launch(NonCancellable) {
            stopScanBluetooth()
            stopScanSunmiPos()
            integratedServiceHolder.unBindService()
        }
    }

    /**
     * The event collector is launched before the connect coroutine, so connection events are
     * forwarded to the ViewModel.
     */
    fun startScanSunmiPos() {
        observeSunmiConnectEvent()
        lifecycleScope.launch {
            sunmiPosManager.startConnect()
        }
    }

    /**
     * Suspending, so it is called only from a LaunchedEffect or the onDestroy coroutine; the
     * collector is cancelled first so events from shutting down are not forwarded.
     */
    suspend fun stopScanSunmiPos() {
        observingSunmiConnectJob?.cancel()
        sunmiPosManager.stopConnect()
        integratedService?.stopSunmiPos()
    }

    private fun observeSunmiConnectEvent() {
        observingSunmiConnectJob = lifecycleScope.launch {
            sunmiPosManager.sunmiPosConnectEvent.collect(viewModel::setSunmiPosEvent)
        }
    }

    /**
     * run uses Result's companion as receiver and does not catch anything, so the value returned
     * is whatever bluetoothManager.scan() returns, which callers read as a Result.
     */
    private fun startScanBluetooth() = Result.run {
        observeBluetooth()
        bluetoothManager.scan()
    }

    private fun stopScanBluetooth() = Result.run {
        observingBluetoothJob?.cancel()
        bluetoothManager.stopScan()
    }

    /**
     * Both collectors are children of one job, so a single cancel of observingBluetoothJob stops
     * both of them.
     */
    private fun observeBluetooth() {
        observingBluetoothJob = lifecycleScope.launch {
            launch {
                bluetoothManager.scannedDevices.collect(viewModel::setScannedBluetoothDevice)
            }
            launch {
                bluetoothManager.bluetoothEvent.collect(viewModel::setBluetoothEvent)
            }
        }
    }

    fun selectBluetoothDevice(device: PrintDeviceUiModel) {
        // The loading indicator stays until the connect callback hides it, on both success and
        // failure.
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            bluetoothManager.connect(
                device = device.device,
                callback = {
                    delay(1000)
                    runOnUiThread {
                        hideLoading()
                        if (it) {
                            // Only the device name is saved, and the connection is dropped right
                            // after, so the connection is not kept open.
                            viewModel.setNewBluetoothPrinterDevice(device.device.name)
                            bluetoothManager.disconnect()
                        } else {
                            toast("연결할 수 없는 기기입니다.")
                        }
                    }
                }
            )
        }
    }
}
