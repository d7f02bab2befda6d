/*
 * Manages classic Bluetooth discovery and an RFCOMM serial link to a paired device. While the host
 * lifecycle is at least CREATED, scan registers a receiver that fills scannedDevices with bonded
 * devices and then discovered ones, and forwards the discovery start and finish broadcasts as
 * bluetoothEvent values. Writes go through an actor started by startConnect, which handles
 * Connect, Send and DisConnect messages one at a time over the one shared socket. Each successful
 * write emits on sendEvent, and ten seconds without another write queues a disconnect.
 */
package com.ralrarix.ui.manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.repeatOnLifecycle
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.IntentCompat
import com.ralrarix.common.util.Logger
import com.ralrarix.ui.sheet.CheckBluetoothUsableBottomSheet
import java.nio.charset.Charset
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BluetoothManager(private val context: Context): LifecycleObserver {
	/**
	 * The actor handles these messages in order, so connects, writes and disconnects on the shared
	 * socket never interleave.
	 */
	sealed interface ConnectActorMessage {
		data class Connect(val callback: (suspend (Boolean) -> Unit)?): ConnectActorMessage
		data class Send(val message: String, val onResponse: (Boolean) -> Unit): ConnectActorMessage
		object DisConnect: ConnectActorMessage
	}

	/**
	 * Reassigned on every connect and read by sendMessage and disconnect.
	 */
	private var bluetoothSocket: BluetoothSocket? = null
	/**
	 * Assigned only inside startConnect's coroutine, so send must not run before that assignment;
	 * reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var connectActor: SendChannel<ConnectActorMessage>

	private val hasBluetoothSystemFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
	private val bleManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager
	/**
	 * These are getters, so each access reads the current adapter, its enabled state and the
	 * current socket's stream.
	 */
	private val bleAdapter get() = bleManager.adapter
	private val enableBleFlag get() = bleAdapter?.isEnabled == true
	private val outputStream get() = bluetoothSocket?.outputStream

	/**
	 * Entries are matched by address in addScannedDevice, and scan resets the list to the bonded
	 * devices.
	 */
	private val _scannedDevices: MutableStateFlow<List<BluetoothDevice>> = MutableStateFlow(emptyList())
	val scannedDevices: StateFlow<List<BluetoothDevice>> = _scannedDevices.asStateFlow()

	private val _bluetoothEvent: MutableSharedFlow<BluetoothEvent> = MutableSharedFlow()
	val bluetoothEvent: SharedFlow<BluetoothEvent> = _bluetoothEvent.asSharedFlow()

	/**
	 * Debounced in startConnect to close a link that has gone idle.
	 */
	private val sendEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

	/**
	 * Does nothing when the context is not a LifecycleOwner; scan is the block and stopScan runs
	 * in onFinally.
	 */
	fun startScan() {
		(context as? LifecycleOwner)?.lifecycleScope?.launch {
			(context as? LifecycleOwner)?.lifecycle?.repeatOnLifecycle(
				state = Lifecycle.State.CREATED,
				block = { scan() },
				onFinally = { stopScan() }
			)
		}
	}

	fun scan(): Result<Unit> = runCatching {
		if (!hasBluetoothSystemFeature) {
			context.toast("Bluetooth를 사용할 수 없는 기기입니다.")
			(context as? ComponentActivity)?.finish()
		}

		// The bottom sheet's enable callback calls scan again, so the user can retry from there.
		if (!checkUsableBluetooth()) {
			logger("블루투스 사용을 위한 권한 요청")
			showCheckBluetoothUsableBottomSheet()
			return Result.failure(Exception("블루투스 사용을 위한 권한이 필요합니다."))
		}

		runCatching {
			context.registerReceiver(bleScanCallback, IntentFilter().apply {
				addAction(BluetoothDevice.ACTION_FOUND)
				addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
				addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
			})
			// Seeding with bonded devices lists already paired devices before discovery reports
			// any.
			_scannedDevices.value = bleAdapter?.bondedDevices?.toList() ?: emptyList()
			bleAdapter?.startDiscovery()
			logger("블루투스 스캔 시작")
		}.getOrElse {
			when (it) {
				is SecurityException -> logger("scan Security $it")
				is Exception -> logger("scan $it")
			}
			throw it
		}
	}

	/**
	 * requirePermission is null below Android 6, so on those versions only the feature flag and
	 * the adapter state count.
	 */
	fun checkUsableBluetooth() = hasBluetoothSystemFeature && enableBleFlag && checkHasPermissions()

	fun stopScan(): Result<Unit> = runCatching {
		runCatching {
			context.unregisterReceiver(bleScanCallback)
			if (bleAdapter?.isDiscovering == true) {
				bleAdapter?.cancelDiscovery()
			}
			logger("블루투스 스캔 종료")
		}.getOrElse {
			when (it) {
				is SecurityException -> logger("stopScan Security $it")
				is Exception -> logger("stopScan $it")
			}
			throw it
		}
	}

	@OptIn(ObsoleteCoroutinesApi::class)
	private fun CoroutineScope.connectActor() = actor<ConnectActorMessage> {
		for (msg in channel) {
			when (msg) {
				is ConnectActorMessage.Connect -> connect(callback = msg.callback)
				is ConnectActorMessage.DisConnect -> disconnect()
				is ConnectActorMessage.Send -> msg.onResponse(sendMessage(msg.message))
			}
		}
	}

	@OptIn(FlowPreview::class)
	fun startConnect() {
		// For example, writes at 0 s and 4 s lead to a single DisConnect at about 14 s.
		CoroutineScope(Dispatchers.IO).launch {
			connectActor = connectActor()

			sendEvent
				.debounce(10000L)
				.onEach { connectActor.send(ConnectActorMessage.DisConnect) }
				.launchIn(this)
		}
	}

	/**
	 * With no device given, picks the bonded device whose name matches the stored paired name. The
	 * callback gets true only after the socket connects.
	 */
	suspend fun connect(device: BluetoothDevice? = null, callback: (suspend (Boolean) -> Unit)? = null) {
		if (hasBluetoothSystemFeature && checkUsableBluetooth()) {
			runCatching {
				val targetDevice = device ?: bleAdapter?.bondedDevices?.find { it.name == getPairedDeviceName(context) }

				if (targetDevice != null) {
					val uuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb") // Standard SerialPortService ID
					// A timeout throws TimeoutCancellationException, which is an Exception, so it
					// is logged below and the callback gets false.
					withTimeout(5000L) {
						bluetoothSocket = targetDevice.createRfcommSocketToServiceRecord(uuid)
						bluetoothSocket?.connect()
					} // throws exception on timeout

					logger("$targetDevice 연결 성공")
					callback?.invoke(true)
				} else callback?.invoke(false)
			}.getOrElse {
				// Throwables that are not Exceptions are rethrown, and the callback is not called.
				when(it) {
					is SecurityException -> logger("connect Security $it")
					is Exception -> logger("connect $it")
					else -> throw it
				}
				callback?.invoke(false)
			}
		} else callback?.invoke(false)
	}

	/**
	 * The socket is closed but kept, so the next sendMessage finds isConnected false and
	 * reconnects.
	 */
	fun disconnect() {
		logger("${getPairedDeviceName(context)} bluetooth 연결 해제")
		bluetoothSocket?.close()
	}

	/**
	 * Bridges the actor's callback into a suspend result. The 10 s limit covers the time queued
	 * behind other messages plus a reconnect of up to 5 s.
	 */
	suspend fun send(message: String): Boolean = withTimeout(10000L) {
		suspendCancellableCoroutine { continuation ->
			CoroutineScope(continuation.context).launch {
				connectActor.send(ConnectActorMessage.Send(message) { continuation.resume(it) })
			}
		}
	}

	/**
	 * Reuses a connected socket or connects first, then writes the text encoded as EUC-KR. Returns
	 * connectResult, or false if any Exception occurs along the way.
	 */
	private suspend fun sendMessage(message: String) = runCatching {
		val connectResult = suspendCancellableCoroutine { continuation ->
			if (bluetoothSocket?.isConnected == true) {
				continuation.resume(true)
			} else {
				CoroutineScope(continuation.context).launch {
					connect { continuation.resume(it) }
				}
			}
		}

		if (connectResult) {
			outputStream?.write(message.toByteArray(Charset.forName("euc-kr")))
			logger("블루투스 전송을 완료하였습니다.")
			sendEvent.emit(Unit)
		}

		connectResult
	}.getOrElse {
		// Errors are rethrown; any Exception is logged and becomes false.
		if (it !is Exception) throw it
		logger("send $it")
		false
	}

	/**
	 * Shown only when the context is a FragmentActivity; the cancel button finishes the activity.
	 */
	private fun showCheckBluetoothUsableBottomSheet() {
		(context as? FragmentActivity)?.run {
			CheckBluetoothUsableBottomSheet(
				enableBle = enableBleFlag,
				hasPermission = checkHasPermissions(),
				enableBleCallback = {
					scan()
				},
				onClickCancelButton = { (context as? ComponentActivity)?.finish() },
			).show(supportFragmentManager, "BLUETOOTH_MANAGER")
		}
	}

	/**
	 * A null permission list means no runtime permission is needed.
	 */
	private fun checkHasPermissions(): Boolean = requirePermission?.all { permission -> ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED } ?: true

	private val bleScanCallback: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			when (intent.action) {
				BluetoothDevice.ACTION_FOUND -> {
					val device = IntentCompat.getParcelableExtra(intent, BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)

					device?.run(::addScannedDevice)
				}

				BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
					emitEvent(BluetoothEvent.DiscoveryStarted)
				}

				BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
					emitEvent(BluetoothEvent.DiscoveryFinished)
				}
			}
		}
	}

	/**
	 * Emits from lifecycleScope so the receiver does not suspend. The flow has no replay, so
	 * events emitted while nothing collects are lost.
	 */
	private fun emitEvent(event: BluetoothEvent) {
		(context as? LifecycleOwner)?.lifecycleScope?.launch {
			_bluetoothEvent.emit(event)
		}
	}

	private fun logger(message: String) {
		Logger.log(context, LogType.BLUETOOTH, message)
	}

	/**
	 * Devices without a name are skipped. A known address is replaced in place, keeping its
	 * position. For example, with [A, B], a fresh B gives [A, B'] and a new C gives [A, B, C].
	 */
	private fun addScannedDevice(device: BluetoothDevice) {
		runCatching {
			if (device.name == null) return@runCatching
			if (scannedDevices.value.any { it.address == device.address }) {
				_scannedDevices.value = _scannedDevices.value.map {
					if (it.address == device.address) device else it
				}
				return@runCatching
			}
			_scannedDevices.value += device
		}.onFailure {
			// Non-Exception throwables are rethrown; SecurityException and other Exceptions are
			// only logged.
			when (it) {
				is SecurityException -> logger("addScannedDevice Security $it")
				is Exception -> logger("addScannedDevice $it")
				else -> throw it
			}
		}
	}

	companion object {
		val requirePermission: Array<String>?
			get() = when {
				// Android 12 and later need the scan and connect permissions; from Android 6
				// up to that, location permissions; earlier versions need none.
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
					arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
				}

				Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
					arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
				}

				else -> null
			}

		/**
		 * Reads the name under "name" in the "printer" preferences; connect uses it to choose the
		 * target among bonded devices.
		 */
		fun getPairedDeviceName(context: Context) = context.getSharedPreferences("printer", Context.MODE_PRIVATE).getString("name", "")
	}
}
