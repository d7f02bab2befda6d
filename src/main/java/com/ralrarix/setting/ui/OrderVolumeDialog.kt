/*
 * Shows a dialog with a seek bar for the order alarm volume, starting at the constructor value.
 * Each progress change plays a test sound through the injected PassOrderAlarmManager. The confirm
 * handler reads the seek bar through the stored binding, logs the value, stops the test alarm,
 * passes the value to the caller and dismisses.
 */
package com.ralrarix.setting.ui

import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.setting.databinding.DialogOrderVolumeBinding
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.manager.PassOrderAlarmManager
import com.ralrarix.ui.model.TestAlarm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The volume comes through the constructor; its default only lets the system recreate the dialog,
 * which SettingActivity then removes.
 */
@AndroidEntryPoint(BasicDialog::class)
class OrderVolumeDialog(private val orderVolume : Int = 0) : Hilt_OrderVolumeDialog(), OnSeekBarChangeListener {

    init {
        setTitle("주문 알림음 변경")
    }

    @Inject
    lateinit var passOrderAlarmManager: PassOrderAlarmManager
    /**
     * Null until getBodyContainer runs; kept so the confirm handler can read the final progress.
     */
    private var bodyBinding : DialogOrderVolumeBinding? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        val binding = DialogOrderVolumeBinding.inflate(layoutInflater, container, false)
        binding.seekbar.progress = orderVolume
        binding.seekbar.setOnSeekBarChangeListener(this)
        bodyBinding = binding
        return binding
    }

    /**
     * Returns this for chaining; if the body was never inflated, the callback receives 0.
     */
    fun setConfirmButton(onClickListener: (Int) -> Unit) : OrderVolumeDialog {
        super.setPositiveButton("확인") {
            val orderVolume = bodyBinding?.seekbar?.progress
            context?.let { Logger.log(it, LogType.ALARM, "주문알림 볼륨 변경: $orderVolume") }
            // Stops the test sound before the value is handed on.
            passOrderAlarmManager.requestStop(false, TestAlarm)
            onClickListener.invoke(orderVolume ?: 0)
            dismiss()
        }
        return this
    }

    // Plays a preview sound at the selected volume while the user drags the seek bar
    override fun onProgressChanged(seekbar: SeekBar, progress: Int, isChanged: Boolean) {
        // The coroutine is tied to the view lifecycle, so it is cancelled when the dialog's view
        // is destroyed; isChanged is not checked, so any progress change after the listener is set
        // plays a sound.
        viewLifecycleOwner.lifecycleScope.launch {
            passOrderAlarmManager.playTestSound(progress)
        }
    }
    /**
     * Only progress changes trigger playback; touch start and stop do nothing.
     */
    override fun onStartTrackingTouch(seekbar: SeekBar) = Unit
    override fun onStopTrackingTouch(seekbar: SeekBar) = Unit

}
